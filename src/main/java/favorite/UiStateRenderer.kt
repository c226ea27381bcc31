/*
 * Maps each UiState to the screen: Loading shows the loading screen, Success hides it and hands
 * the data to the fragment, and Error hides it and shows an error view with retry and dismiss
 * actions.
 */
package favorite

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment
import li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel

internal class UiStateRenderer(private val fragment: YLFavoriteFragment) : FlowCollector<FavoriteViewModel.UiState> {
    override suspend fun emit(value: FavoriteViewModel.UiState) {
        // The Loading branch only shows the loading screen and does not hide an error view.
        when (value) {
            is FavoriteViewModel.UiState.Loading -> fragment.binding.loadingScreen.visibility = View.VISIBLE
            is FavoriteViewModel.UiState.Success -> {
                fragment.binding.loadingScreen.visibility = View.GONE
                fragment.data = value.data
            }
            is FavoriteViewModel.UiState.Error -> {
                fragment.binding.loadingScreen.visibility = View.GONE
                fragment.showErrorView(
                    value.errorType,
                    ErrorActionType.fromErrorType(
                        value.errorType,
                        {
                            // Retry clears the error view before asking the fragment to reload.
                            fragment.hideErrorView()
                            fragment.reloadData()
                        },
                        DismissErrorAction(fragment)
                    )
                )
            }
        }
    }
}
