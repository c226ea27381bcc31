/*
 * An image view that can paint a diagonal, translucent white band over its image after drawing it.
 * setGlitter switches the band and redraws only on a real change.
 */
package li.yapp.sdk.features.point2.presentation.view.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The point card's background image; with glitter on, a light band lies across it, as on a
 * foil card.
 */
class YLPointCardGlitterImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    private var glitterOn: Boolean = false

    val isGlitterOn: Boolean get() = glitterOn

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setGlitter(glitter: Boolean) {
        // Setting the current value again returns before invalidate, so no redraw is requested.
        if (glitterOn == glitter) return
        glitterOn = glitter
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing extra is drawn while glitter is off or before the view has a size.
        if (!glitterOn || width == 0 || height == 0) return
        // The gradient runs from the top-left corner to the bottom-right. It is clear up to 30%,
        // white at alpha 0x66 (about 40%) at the middle, and clear again from 70%. CLAMP keeps
        // both corners clear. A new shader is built on every draw.
        paint.shader = LinearGradient(
            0f, 0f, width.toFloat(), height.toFloat(),
            intArrayOf(Color.TRANSPARENT, 0x66FFFFFF, Color.TRANSPARENT),
            floatArrayOf(0.3f, 0.5f, 0.7f),
            Shader.TileMode.CLAMP,
        )
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
