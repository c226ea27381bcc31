/*
 * Fetches favorite IDs for the detail screen through the view model's favorite use case.
 */
package vd

import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel

suspend fun LoadFavoriteIds(model: YLValviLiaDetailViewModel) =
    model.favoriteUseCase.getFavoriteIds()
