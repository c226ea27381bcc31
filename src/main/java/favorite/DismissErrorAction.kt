package favorite

import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment

/** The error screen's "back to the previous" action: leaves the favourites screen as the back key does. */
internal class DismissErrorAction(private val fragment: YLFavoriteFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
