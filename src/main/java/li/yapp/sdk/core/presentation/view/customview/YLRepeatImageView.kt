package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import coil.imageLoader
import coil.request.ImageRequest

/** Image view whose image is either stretched over the view or tiled across it. */
open class YLRepeatImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    /** Shows the image at url: tiled across the view with repeat, else stretched over it. */
    fun showImage(url: String?, repeat: Boolean) {
        if (url.isNullOrEmpty()) {
            setImageDrawable(null)
            return
        }
        scaleType = ScaleType.FIT_XY
        val request = ImageRequest.Builder(context)
            .data(url)
            .allowHardware(false)
            .target { drawable ->
                if (repeat && drawable is BitmapDrawable) {
                    background = BitmapDrawable(resources, drawable.bitmap).apply {
                        setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                    }
                    setImageDrawable(null)
                } else {
                    background = null
                    setImageDrawable(drawable)
                }
            }
            .build()
        context.imageLoader.enqueue(request)
    }
}

/** Binding adapter: the image at url, tiled with isRepeat, else stretched. */
fun loadImage(view: YLRepeatImageView, url: String?, isRepeat: Boolean) {
    view.showImage(url, isRepeat)
}
