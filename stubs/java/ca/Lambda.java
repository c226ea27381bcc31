// Stand-in for ca.Lambda, a renamed copy of Kotlin's kotlin.jvm.internal.Lambda (the base of the
// decompiled lambda classes), which only the project's code makes.
package ca;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) { super(arity); }
}
