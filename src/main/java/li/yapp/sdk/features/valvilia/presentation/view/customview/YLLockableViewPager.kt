package li.yapp.sdk.features.valvilia.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * View pager whose swiping can be locked.
 */
open class YLLockableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {
    /** While locked, the pager takes no swipe. */
    var isLocked: Boolean = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        !isLocked && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean =
        !isLocked && super.onTouchEvent(ev)
}
