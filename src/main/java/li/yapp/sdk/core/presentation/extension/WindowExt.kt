package li.yapp.sdk.core.presentation.extension

import android.view.Window
import android.view.WindowManager

/**
 * Hides the status bar: the window is laid out full screen.
 */
@Suppress("DEPRECATION")
fun Window.hideStatusBar() {
    addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}
