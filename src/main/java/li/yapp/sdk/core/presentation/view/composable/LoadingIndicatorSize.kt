package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class LoadingIndicatorSize(
    val size: Dp
) {

    data object ScreenWithNavigationBar : LoadingIndicatorSize(size = 36.dp)

    data object FullScreen : LoadingIndicatorSize(size = 56.dp)

    data object Dialog : LoadingIndicatorSize(size = 56.dp)

    /**
     * Plain class: two Custom instances with the same size are not equal.
     */
    class Custom(size: Dp) : LoadingIndicatorSize(size = size)

    companion object {
        /** Custom at size dp, for Java callers (Dp has no Java form). */
        @JvmStatic
        fun custom(size: Int): LoadingIndicatorSize = Custom(size.dp)
    }
}
