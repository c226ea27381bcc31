/*
 * Returns the list-screen appearance. It uses the view model's cached value when present, and
 * otherwise fetches it for the shop and tab bar and unwraps the Cacheable, without storing the
 * result on the model.
 */
package vd

import li.yapp.sdk.features.valvilia.domain.entity.appearance.Appearance
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel

/**
 * 一覧画面に必要なAppearanceを取得する
 */
suspend fun LoadListAppearance(model: YLValviLiaListViewModel): Result<Appearance> {
    model.appearance?.let {
        // ViewModelがキャッシュを持っていた場合はそれを利用する
        return Result.success(it)
    }

    val appearance = model.appearanceUseCase.get(
        model.shopId,
        model.tabBarId,
    ).map { it.get() }

    return appearance
}
