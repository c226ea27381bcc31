package li.yapp.sdk.features.freelayout.view.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import coil.imageLoader
import coil.request.ImageRequest

/**
 * Frame layout that draws a border of its own width on each side, in one colour, over its
 * content, and that can take an image from a URL as its background, stretched or tiled.
 */
open class YLBorderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val borderPaint = Paint()
    private var borderLeft = 0
    private var borderTop = 0
    private var borderRight = 0
    private var borderBottom = 0

    init {
        setWillNotDraw(false)
    }

    /** The border widths (px) of the four sides and its colour. */
    fun setBorder(left: Int, top: Int, right: Int, bottom: Int, color: Int) {
        borderLeft = left
        borderTop = top
        borderRight = right
        borderBottom = bottom
        borderPaint.color = color
        invalidate()
    }

    /** The image at url as the background: tiled with repeat, else stretched to the layout. */
    fun setRepeatBackground(url: String?, repeat: Boolean) {
        if (url.isNullOrEmpty()) {
            return
        }
        val request = ImageRequest.Builder(context)
            .data(url)
            .allowHardware(false)
            .target { drawable ->
                background = if (repeat && drawable is BitmapDrawable) {
                    BitmapDrawable(resources, drawable.bitmap).apply {
                        setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                    }
                } else {
                    drawable
                }
            }
            .build()
        context.imageLoader.enqueue(request)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val w = width.toFloat()
        val h = height.toFloat()
        if (borderLeft > 0) canvas.drawRect(0f, 0f, borderLeft.toFloat(), h, borderPaint)
        if (borderTop > 0) canvas.drawRect(0f, 0f, w, borderTop.toFloat(), borderPaint)
        if (borderRight > 0) canvas.drawRect(w - borderRight, 0f, w, h, borderPaint)
        if (borderBottom > 0) canvas.drawRect(0f, h - borderBottom, w, h, borderPaint)
    }

    companion object {
        /** Redraws the layout's border after a layout pass. */
        @JvmStatic
        fun updateBorder(layout: YLBorderLayout) {
            layout.invalidate()
        }
    }
}
