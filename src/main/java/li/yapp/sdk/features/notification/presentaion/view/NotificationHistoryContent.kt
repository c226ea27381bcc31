package li.yapp.sdk.features.notification.presentaion.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import notification2.LoadingThemeComposableLambda

/** The notification history's loading area inside the app's theme (ComposableSingletons' lambda_1). */
@Composable
fun NotificationHistoryLoadingContent() {
    LoadingScreen(LoadingScreenType.ScreenWithNavigationBar)
}

/**
 * Shows [content] (a LoadingThemeComposableLambda: the loading screen, or the themed content) in
 * the history's loading area. Kept out of YLNotificationFragment.kt, whose ComposableSingletons
 * class is the hand-written one that LoadingThemeComposableLambda reads.
 */
internal fun ComposeView.setLoadingContent(content: LoadingThemeComposableLambda) {
    setContent { content.invoke(currentComposer, 0) }
}
