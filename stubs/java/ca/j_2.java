// Stand-in for the shrunk name ca.j_2 (Kotlin's kotlin.jvm.internal.FunctionReferenceImpl): the
// base of the decompiled function-reference classes, which only the project's code makes. Y is the
// bound receiver.
package ca;

public abstract class j_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object Y;

    public j_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.Y = receiver;
    }
}
