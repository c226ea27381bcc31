// Stand-in for suspending.ContinuationImpl, a renamed copy of Kotlin's SuspendLambda (the base of a
// suspend lambda), which only the project's code makes.
package suspending;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public ContinuationImpl(int arity, kotlin.coroutines.Continuation<Object> completion) { super(arity, completion); }
}
