package li.yapp.sdk.features.notification.presentaion.view

import androidx.compose.runtime.Composable
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType

/** The notification history's loading area inside the app's theme (ComposableSingletons' lambda_1). */
@Composable
fun NotificationHistoryLoadingContent() {
    LoadingScreen(LoadingScreenType.ScreenWithNavigationBar)
}
