package li.yapp.sdk

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue

/**
 * Where a screen's views lie once its window is laid out: each is shown with a size, inside its
 * window and apart from the others.
 */
object ViewPlacement {
    private fun bounds(view: View): Rect {
        val at = IntArray(2)
        view.getLocationOnScreen(at)
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    private fun name(view: View): String =
        (view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() }
            ?: runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)

    /** A finger's tap at the middle of view, through its window (whichever view lies there gets it). */
    fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
    }

    fun assertReadable(vararg views: View) {
        val placed = views.map { view ->
            val at = bounds(view)
            assertTrue("${name(view)} is not shown", view.isShown)
            assertTrue("${name(view)} has no size: $at", view.width > 0 && view.height > 0)
            val window = bounds(view.rootView)
            assertTrue("${name(view)} lies outside its window: $at in $window", window.contains(at))
            view to at
        }
        for ((i, a) in placed.withIndex()) {
            for (b in placed.drop(i + 1)) {
                assertFalse("${name(a.first)} ${a.second} lies over ${name(b.first)} ${b.second}", Rect.intersects(a.second, b.second))
            }
        }
    }

    fun assertReadable(views: List<View>) = assertReadable(*views.toTypedArray())
}
