/*
 * Returns the detail-screen appearance. It reuses the view model's cached value when one is set,
 * and otherwise fetches it for the shop and tab bar. It fails when the fetch fails or the fetched
 * appearance has no detailView.
 */
package vd

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel

/**
 * 詳細画面に必要なAppearanceを取得する
 * Exception：DetailViewがなかった場合
 */
suspend fun LoadDetailAppearance(model: YLValviLiaDetailViewModel): Result<Cacheable<DetailViewAppearance>> {
    model.appearance?.let {
        // ViewModelがキャッシュを持っていた場合はそれを利用する
        return Result.success(Cacheable.valueOf(it))
    }

    val appearance = model.appearanceUseCase.get(
        model.shopId,
        model.tabBarId
    )
    val detailView = appearance.getOrNull()?.get()?.detailView
        ?: return Result.failure(appearance.exceptionOrNull() ?: Exception("DetailView is null."))

    // Keeps the fetched Cacheable wrapper but swaps its content for the detailView.
    return appearance.map { it.map { detailView } }
}
