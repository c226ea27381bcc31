// Stand-in for lambda.ComposableLambdaBase, a renamed copy of Kotlin's kotlin.jvm.internal.Lambda (the
// base of the decompiled lambda classes), which only the project's code makes.
package lambda;

public abstract class ComposableLambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public ComposableLambdaBase(int arity) { super(arity); }
}
