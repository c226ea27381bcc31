/*
 * Holds the suspended state of YLFavoriteRemoteDataSource.requestFavoriteIds_IoAF18A, which takes
 * only the continuation. On resumption invokeSuspend stores the result, flags the label and calls
 * that method again with this object.
 */
package favorite.coroutine;

import O9.l_2;

import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource;

public final class RequestFavoriteIdsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * A slot of the data source's own type, kept beside this$0; invokeSuspend itself neither reads
     * nor writes it.
     */
    public YLFavoriteRemoteDataSource L$0;
    public Object result;
    public int label;
    public final YLFavoriteRemoteDataSource this$0;

    public RequestFavoriteIdsContinuation(YLFavoriteRemoteDataSource yLFavoriteRemoteDataSource, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = yLFavoriteRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object requestFavoriteIds_IoAF18A;
        this.result = obj;
        // Marks the call as a resumption so the suspend function continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        requestFavoriteIds_IoAF18A = this.this$0.requestFavoriteIds_IoAF18A(this);
        // A COROUTINE_SUSPENDED result goes back untouched, and any other value is wrapped in l_2.
        if (requestFavoriteIds_IoAF18A == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return requestFavoriteIds_IoAF18A;
        }
        return new l_2<>(requestFavoriteIds_IoAF18A);
    }
}
