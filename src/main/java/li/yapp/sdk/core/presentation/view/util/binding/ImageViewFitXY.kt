@file:JvmName("ImageViewFitXYKt")

package li.yapp.sdk.core.presentation.view.util.binding

import android.widget.ImageView

/** The image at url stretched over the whole view; none for a null or empty url. */
fun ImageView.urlFitXY(url: String?) {
    scaleType = ImageView.ScaleType.FIT_XY
    loadImage(this, url)
}
