/*
 * An ImageSpan whose drawable is drawn vertically centred in the text line rather than resting on
 * the line bottom. The span shifts the top and bottom values it passes to ImageSpan.draw.
 */
package li.yapp.sdk.features.form2.presentation.view.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

/**
 *  画像をテキストに対して中央揃えにする ImageSpan
 */
internal class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {
    private var cachedDrawable: WeakReference<Drawable>? = null

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // The drawable is held through a weak reference and fetched again from the span when that
        // reference is cleared. If the span has no drawable, nothing is drawn.
        val drawable = cachedDrawable?.get() ?: drawable?.also { cachedDrawable = WeakReference(it) } ?: return
        val fontMetricsInt = paint.fontMetricsInt
        // Example: with bottom 100, font metrics top −20 and bottom 5 (a height of 25), and an
        // image 15 high, the baseline is 100 − (25 − 15) / 2 = 95. The image then spans 80 to 95.
        val baseLine = bottom - ((fontMetricsInt.bottom - fontMetricsInt.top) - drawable.bounds.height()) / 2
        super.draw(
            canvas,
            text,
            start,
            end,
            x,
            baseLine - drawable.bounds.height(),
            y,
            baseLine,
            paint
        )
    }
}
