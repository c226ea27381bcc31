package li.yapp.sdk.features.photoframe.presentation.view.customview

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.TextureView

/** Camera preview surface that takes the display size it is given as its own size. */
open class AutoFitTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextureView(context, attrs) {
    private var displayWidth = 0
    private var displayHeight = 0

    /** The size (px) the preview takes on screen. */
    fun setDisplaySize(size: Point) {
        displayWidth = size.x
        displayHeight = size.y
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (displayWidth > 0 && displayHeight > 0) {
            setMeasuredDimension(displayWidth, displayHeight)
        }
    }
}
