@file:JvmName("ErrorViewExtKt")

package li.yapp.sdk.core.presentation.extension

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType

/** Marks the error screen view that [showErrorView] adds, so [hideErrorView] finds it again. */
private const val ERROR_VIEW_TAG = "li.yapp.sdk.ERROR_VIEW"

/**
 * Covers [viewGroup] (by default this fragment's view) with the app's error screen for [errorType],
 * offering [actionType] when there is one: its scrim fills the whole area over a plain ground, so
 * no word of the screen shows under the error's. A shown error screen is replaced.
 */
fun Fragment.showErrorView(
    errorType: ErrorType,
    actionType: ErrorActionType?,
    viewGroup: ViewGroup? = view as? ViewGroup,
) {
    val container = viewGroup ?: return
    hideErrorView(false, container)
    val errorView = ComposeView(container.context).apply {
        tag = ERROR_VIEW_TAG
        isClickable = true
        setContent {
            ErrorScreen(Modifier.fillMaxSize().background(Color.White), errorType, actionType)
        }
    }
    container.addView(
        errorView,
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
    )
}

/**
 * Removes the error screen that [showErrorView] put on [rootView] (by default this fragment's
 * view); [animated] fades it out first.
 */
fun Fragment.hideErrorView(
    animated: Boolean = true,
    rootView: ViewGroup? = view as? ViewGroup,
) {
    val container = rootView ?: return
    val errorView: View = container.findViewWithTag(ERROR_VIEW_TAG) ?: return
    if (animated) {
        errorView.animate().alpha(0f).withEndAction { container.removeView(errorView) }.start()
    } else {
        container.removeView(errorView)
    }
}
