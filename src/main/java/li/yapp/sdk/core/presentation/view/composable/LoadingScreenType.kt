package li.yapp.sdk.core.presentation.view.composable

/**
 * Where a loading screen is shown; each place has its own indicator size.
 * An enum: the decompiled Java reads the entries as static fields.
 */
enum class LoadingScreenType(val indicatorSize: LoadingIndicatorSize) {
    ScreenWithNavigationBar(LoadingIndicatorSize.ScreenWithNavigationBar),
    FullScreen(LoadingIndicatorSize.FullScreen),
    Dialog(LoadingIndicatorSize.Dialog),
}
