/*
 * Builds background drawables from a BackgroundShapeAppearance and attaches them to views.
 * createDrawable makes a GradientDrawable with a fill colour, an optional border and optional
 * corner radii, and wraps it in a LayerDrawable when an underline is set. applyCorners chooses
 * between one radius for all corners and per-corner radii. setBackgroundShape clears the listener
 * tag, then registers a new BackgroundShapeLayoutListener on the ViewTreeObserver, tags it on the
 * view and runs it once. When neither appearance is given, it clears the background instead.
 */
package li.yapp.sdk.features.form2.presentation.view.util.binding

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import androidx.core.view.doOnLayout
import app.form.background.BackgroundShapeLayoutListener
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import java.util.EnumSet

internal fun createDrawable(backgroundShapeAppearance: BackgroundShapeAppearance, view: View): Drawable {
    val drawable = GradientDrawable().apply {
        color = ColorStateList.valueOf(backgroundShapeAppearance.color)

        // The border is stroked only when both its width and its colour are non-zero, so a zero
        // colour counts as no border.
        if (backgroundShapeAppearance.border.width > 0 &&
            backgroundShapeAppearance.border.color != 0
        ) {
            setStroke(backgroundShapeAppearance.border.width, backgroundShapeAppearance.border.color)
        }

        // Pixel radii are applied at once, while Percent radii depend on the view's size and are
        // applied only after layout.
        if (backgroundShapeAppearance.cornerRadius.isSet) {
            when (val cornerRadius = backgroundShapeAppearance.cornerRadius) {
                is BackgroundShapeAppearance.CornerRadius.Pixel -> {
                    applyCorners(
                        this,
                        backgroundShapeAppearance.corners,
                        cornerRadius.value.toFloat()
                    )
                }
                is BackgroundShapeAppearance.CornerRadius.Percent -> {
                    // The radius depends on the view size, so wait until the view is laid out
                    view.doOnLayout {
                        // Example: a 100×60 view with a 4px border gives (60 − 4) / 2 = 28 by
                        // integer division, so the radius is value × 28.
                        applyCorners(
                            this,
                            backgroundShapeAppearance.corners,
                            (cornerRadius.value * (minOf(view.height, view.width) - backgroundShapeAppearance.border.width).div(2)).toFloat()
                        )
                    }
                }
            }
        }
    }

    // The underline becomes a second layer, added only when both its width and its colour are
    // non-zero.
    return if (backgroundShapeAppearance.underline.width > 0 &&
        backgroundShapeAppearance.underline.color != 0
    ) {
        LayerDrawable(arrayOf(drawable, GradientDrawable().apply {
            setStroke(backgroundShapeAppearance.underline.width, backgroundShapeAppearance.underline.color)
        })).apply {
            // The shape layer is inset from the bottom by the underline width, which leaves that
            // strip for the underline.
            setLayerInset(0, 0, 0, 0, backgroundShapeAppearance.underline.width)
            // The stroked layer is pushed outward on the left, top and right by the stroke width.
            // Of its outline, only the bottom edge then lies inside the view's area, forming the
            // underline.
            setLayerInset(
                1,
                -backgroundShapeAppearance.underline.width,
                -backgroundShapeAppearance.underline.width,
                -backgroundShapeAppearance.underline.width,
                0
            )
        }
    } else {
        drawable
    }
}

private fun applyCorners(drawable: GradientDrawable, corners: EnumSet<BackgroundShapeAppearance.Corner>, cornerRadius: Float) {
    if (corners.containsAll(EnumSet.allOf(BackgroundShapeAppearance.Corner::class.java))) {
        drawable.cornerRadius = cornerRadius
    } else {
        // cornerRadii takes an x and a y radius per corner, in the order top-left, top-right,
        // bottom-right, bottom-left. Corners not in the set get 0.
        drawable.cornerRadii = floatArrayOf(
            if (corners.contains(BackgroundShapeAppearance.Corner.TopLeft)) cornerRadius else 0f,
            if (corners.contains(BackgroundShapeAppearance.Corner.TopLeft)) cornerRadius else 0f,
            if (corners.contains(BackgroundShapeAppearance.Corner.TopRight)) cornerRadius else 0f,
            if (corners.contains(BackgroundShapeAppearance.Corner.TopRight)) cornerRadius else 0f,
            if (corners.contains(BackgroundShapeAppearance.Corner.BottomRight)) cornerRadius else 0f,
            if (corners.contains(BackgroundShapeAppearance.Corner.BottomRight)) cornerRadius else 0f,
            if (corners.contains(BackgroundShapeAppearance.Corner.BottomLeft)) cornerRadius else 0f,
            if (corners.contains(BackgroundShapeAppearance.Corner.BottomLeft)) cornerRadius else 0f
        )
    }
}

/**
 * With both arguments left at their null defaults, a call simply clears the background.
 */
internal fun View.setBackgroundShape(
    backgroundShapeAppearance: BackgroundShapeAppearance? = null,
    backgroundTintShapeAppearance: BackgroundShapeAppearance? = null
) {
    // Clearing the tag first means it holds either the listener created by this call or nothing.
    setTag(R.id.viewSetBackgroundShapeOnGlobalLayoutListener, null)

    if (backgroundShapeAppearance != null || backgroundTintShapeAppearance != null) {
        BackgroundShapeLayoutListener(this, backgroundTintShapeAppearance, backgroundShapeAppearance).also {
            viewTreeObserver.addOnGlobalLayoutListener(it)
            setTag(R.id.viewSetBackgroundShapeOnGlobalLayoutListener, it)
            // Running the listener once right away applies the background without waiting for the
            // next global layout pass.
            it.onGlobalLayout()
            }
    } else {
        background = null
    }
}
