package li.yapp.sdk.features.news.presentation.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The view model of the PR search screen (activity_pr_search), which the screen's data binding
 * holds as its `viewModel` variable.
 */
class YLPrSearchViewModel : ViewModel()
