/*
 * Fetches favorite IDs for the list screen through the list view model's favorite use case.
 */
package vd

import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel

suspend fun LoadListFavoriteIds(model: YLValviLiaListViewModel) =
    model.favoriteUseCase.getFavoriteIds()
