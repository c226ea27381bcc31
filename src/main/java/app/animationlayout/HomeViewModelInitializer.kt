package app.animationlayout

import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel

/**
 * Hilt's creation callback of the home view model: its assisted factory makes it for the tab
 * (the last path segment of the tab's link) and the link's id and sku parameters.
 */
internal class HomeViewModelInitializer(
    private val tabId: String,
    private val id: String,
    private val sku: String,
) : (HomeViewModel.Factory) -> HomeViewModel {
    override fun invoke(factory: HomeViewModel.Factory): HomeViewModel = factory.create(tabId, id, sku)
}
