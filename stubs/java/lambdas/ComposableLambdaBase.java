// Stand-in for lambdas.ComposableLambdaBase, a renamed copy of Kotlin's kotlin.jvm.internal.Lambda (the
// base of the decompiled lambda classes), which only the project's code makes.
package lambdas;

public abstract class ComposableLambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public ComposableLambdaBase(int arity) { super(arity); }
}
