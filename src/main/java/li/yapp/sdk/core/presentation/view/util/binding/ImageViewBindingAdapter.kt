package li.yapp.sdk.core.presentation.view.util.binding

import android.content.res.ColorStateList
import android.net.Uri
import android.widget.ImageView
import coil.load

/** Binding adapter: the image at url, loaded into the view; none for a null or empty url. */
fun loadImage(view: ImageView, url: String?) {
    if (url.isNullOrEmpty()) {
        view.setImageDrawable(null)
        return
    }
    view.load(url)
}

/** Binding adapter: the image at uri, loaded into the view; none for a null uri. */
fun loadImage(view: ImageView, uri: Uri?) {
    if (uri == null) {
        view.setImageDrawable(null)
        return
    }
    view.load(uri)
}

/** Binding adapter: a drawable resource as the image; 0 for none. */
fun setImageResourceId(view: ImageView, resId: Int) {
    if (resId == 0) {
        view.setImageDrawable(null)
    } else {
        view.setImageResource(resId)
    }
}

/** Binding adapter: the tint of the image. */
fun setTint(view: ImageView, color: Int) {
    view.imageTintList = ColorStateList.valueOf(color)
}
