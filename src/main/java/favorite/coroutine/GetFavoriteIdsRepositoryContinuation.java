/*
 * Holds the suspended state of YLFavoriteRepository.getFavoriteIds_IoAF18A, a method that takes
 * only the continuation. On resumption invokeSuspend stores the result, flags the label and calls
 * that method again with this object.
 */
package favorite.coroutine;

import O9.l_2;

import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;

public final class GetFavoriteIdsRepositoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final YLFavoriteRepository this$0;

    public GetFavoriteIdsRepositoryContinuation(YLFavoriteRepository yLFavoriteRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = yLFavoriteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object favoriteIds_IoAF18A;
        this.result = obj;
        // Marks the call as a resumption so the suspend function continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        favoriteIds_IoAF18A = this.this$0.getFavoriteIds_IoAF18A(this);
        // The suspension marker is passed back as-is, while a completed value is wrapped in l_2
        // before it is returned.
        if (favoriteIds_IoAF18A == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return favoriteIds_IoAF18A;
        }
        return new l_2<>(favoriteIds_IoAF18A);
    }
}
