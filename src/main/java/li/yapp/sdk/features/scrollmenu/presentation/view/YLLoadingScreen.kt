package li.yapp.sdk.features.scrollmenu.presentation.view

import androidx.compose.runtime.Composable
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme

/** The app's loading screen in the app's theme, sized for a screen under the navigation bar. */
@Composable
internal fun YLLoadingScreen() {
    YappliTheme {
        LoadingScreen(LoadingScreenType.ScreenWithNavigationBar)
    }
}
