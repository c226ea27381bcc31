package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Told when the software keyboard of [activity] opens or closes: the keyboard counts as open
 * while the window's visible frame is shorter than its content by more than a quarter.
 */
abstract class OnSoftKeyBoardStateChangeListener(private val activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    private var opened: Boolean? = null

    abstract fun onOpened()

    abstract fun onClosed()

    override fun onGlobalLayout() {
        val root = activity.window?.decorView ?: return
        val frame = Rect().also { root.getWindowVisibleDisplayFrame(it) }
        val open = root.height > 0 && root.height - frame.height() > root.height / 4
        if (open == opened) return
        opened = open
        if (open) onOpened() else onClosed()
    }
}

/** Starts telling [listener] of the keyboard's state changes. */
fun Activity.addSoftKeyboardStateChangeListener(listener: OnSoftKeyBoardStateChangeListener) {
    window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
}

/** Stops telling [listener] of the keyboard's state changes. */
fun Activity.removeSoftKeyboardStateChangeListener(listener: OnSoftKeyBoardStateChangeListener) {
    window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
}
