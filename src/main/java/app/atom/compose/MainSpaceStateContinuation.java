/*
 * Resumes MainSpaceStateOwner.run: invokeSuspend stores the resumed value in result, sets the sign
 * bit of signature, and calls run with this object, returning whatever run returns.
 */
package app.atom.compose;

public final class MainSpaceStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int signature;
    public Object result;
    public final MainSpaceStateOwner $owner;
    public kotlin.coroutines.Continuation source;

    public MainSpaceStateContinuation(MainSpaceStateOwner owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.$owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.signature |= Integer.MIN_VALUE;
        return this.$owner.run(this);
    }
}
