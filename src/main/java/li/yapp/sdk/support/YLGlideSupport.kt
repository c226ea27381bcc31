package li.yapp.sdk.support

import android.content.Context
import android.graphics.Bitmap
import android.util.Size
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget

/** The app's image loads through Glide: [with] gives the loader of a context; each load is a bitmap. */
class YLGlideSupport private constructor(private val requestManager: RequestManager) {

    /** Loads url into target. */
    fun load(url: String, target: CustomTarget<Bitmap>) {
        requestManager.asBitmap().load(url).into(target)
    }

    /** Loads url into imageView, at size where one is given. */
    fun load(url: String, imageView: ImageView, size: Size?) {
        val request = requestManager.asBitmap().load(url)
        (if (size != null) request.override(size.width, size.height) else request).into(imageView)
    }

    /** Loads url into imageView untransformed; listener hears of the result first. */
    fun loadWithDontTransform(url: String, imageView: ImageView, listener: RequestListener<Bitmap?>) {
        requestManager.asBitmap().load(url).dontTransform().listener(listener).into(imageView)
    }

    /**
     * Loads url into imageView at size, scaled to fill it and cropped at the centre; with crossFade
     * the image fades in over what the view showed.
     */
    fun centerCrop(url: String?, imageView: ImageView, size: Size, crossFade: Boolean) {
        val request = requestManager.load(url).override(size.width, size.height).centerCrop()
        if (crossFade) {
            request.transition(DrawableTransitionOptions.withCrossFade()).into(imageView)
        } else {
            request.into(imageView)
        }
    }

    companion object {
        @JvmStatic
        fun with(context: Context): YLGlideSupport = YLGlideSupport(Glide.with(context))
    }
}
