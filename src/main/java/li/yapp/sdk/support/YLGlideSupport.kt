package li.yapp.sdk.support

import android.content.Context
import android.util.Size
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/** The app's image loads, on Glide, for one context (an activity, or the application). */
class YLGlideSupport private constructor(private val context: Context) {

    /**
     * Loads url into imageView at size, scaled to fill it and cropped at the centre; with crossFade
     * the image fades in over what the view showed.
     */
    fun centerCrop(url: String?, imageView: ImageView, size: Size, crossFade: Boolean) {
        val request = Glide.with(context).load(url).override(size.width, size.height).centerCrop()
        if (crossFade) {
            request.transition(DrawableTransitionOptions.withCrossFade()).into(imageView)
        } else {
            request.into(imageView)
        }
    }

    companion object {
        @JvmStatic
        fun with(context: Context): YLGlideSupport = YLGlideSupport(context)
    }
}
