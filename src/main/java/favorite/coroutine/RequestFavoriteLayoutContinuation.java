/*
 * Holds the suspended state of YLFavoriteRemoteDataSource.requestFavoriteLayout. When resumed,
 * invokeSuspend stores the incoming result and flags the label. It then calls
 * requestFavoriteLayout again with a null first argument and this continuation, and returns its
 * result directly.
 */
package favorite.coroutine;

import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource;

public final class RequestFavoriteLayoutContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final YLFavoriteRemoteDataSource this$0;

    public RequestFavoriteLayoutContinuation(YLFavoriteRemoteDataSource yLFavoriteRemoteDataSource, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = yLFavoriteRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object requestFavoriteLayout;
        this.result = obj;
        // Marks the call as a resumption so the suspend function continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        // The return value is not wrapped, so the caller gets either the suspension marker or the
        // method's own result.
        requestFavoriteLayout = this.this$0.requestFavoriteLayout(null, this);
        return requestFavoriteLayout;
    }
}
