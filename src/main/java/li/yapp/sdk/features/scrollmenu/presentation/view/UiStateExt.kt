package li.yapp.sdk.features.scrollmenu.presentation.view

import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel

/**
 * A Loaded state always holds data that was loaded: a cached result or a failed reload is reported
 * apart from it, through the view model's showCacheError.
 */
internal val ScrollMenuFragmentViewModel.UiState.Loaded.isSucceeded: Boolean
    get() = true
