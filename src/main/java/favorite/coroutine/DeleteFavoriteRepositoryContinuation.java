/*
 * Holds the suspended state of YLFavoriteRepository.deleteFavorite_gIAlu_s. Besides the result and
 * label it keeps a String slot, L$0. On resumption invokeSuspend calls that method again with a
 * null first argument and this continuation.
 */
package favorite.coroutine;

import O9.l_2;

import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;

public final class DeleteFavoriteRepositoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final YLFavoriteRepository this$0;

    public DeleteFavoriteRepositoryContinuation(YLFavoriteRepository yLFavoriteRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = yLFavoriteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object deleteFavorite_gIAlu_s;
        this.result = obj;
        // Marks the call as a resumption so the suspend function continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        deleteFavorite_gIAlu_s = this.this$0.deleteFavorite_gIAlu_s(null, this);
        // COROUTINE_SUSPENDED must reach the caller unchanged so it keeps waiting; only a
        // completed value is wrapped in l_2.
        if (deleteFavorite_gIAlu_s == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return deleteFavorite_gIAlu_s;
        }
        return new l_2<>(deleteFavorite_gIAlu_s);
    }
}
