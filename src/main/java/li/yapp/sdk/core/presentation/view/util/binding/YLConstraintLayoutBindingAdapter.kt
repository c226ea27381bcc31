/*
 * Extension setters that change one ConstraintLayout constraint on a view, such as vertical bias,
 * percent width or gone end margin. Each acts only when the view's current layout params are
 * ConstraintLayout params and does nothing otherwise. It then writes the altered params back to
 * the view.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

fun View.setLayoutConstraintVerticalBias(value: Float) {
    val layoutParams = layoutParams
    if (layoutParams is ConstraintLayout.LayoutParams) {
        // Assigning the params back through the layoutParams setter makes the view request a new
        // layout, so the changed bias is applied.
        this.layoutParams = this.layoutParams
            .let { it as ConstraintLayout.LayoutParams }
            .apply {
                verticalBias = value
            }
    }
}

fun View.setLayoutConstraintWidthPercent(value: Float) {
    val layoutParams = layoutParams
    if (layoutParams is ConstraintLayout.LayoutParams) {
        this.layoutParams = this.layoutParams
            .let { it as ConstraintLayout.LayoutParams }
            .apply {
                // matchConstraintPercentWidth only takes effect when the view's width is
                // match-constraint (0dp).
                matchConstraintPercentWidth = value
            }
    }
}

fun View.setLayoutGoneMarginEnd(value: Int) {
    val layoutParams = layoutParams
    if (layoutParams is ConstraintLayout.LayoutParams) {
        this.layoutParams = this.layoutParams
            .let { it as ConstraintLayout.LayoutParams }
            .apply {
                // The margin applies at the end only while the view constrained to at that end is
                // GONE.
                goneEndMargin = value
            }
    }
}
