package li.yapp.sdk.core.presentation.view.util.binding

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.TextView
import coil.imageLoader
import coil.request.ImageRequest

/** Binding adapter: the text colour, with other colours while pressed or selected where given. */
fun setTextColor(view: TextView, color: Int, pressedColor: Int?, selectedColor: Int?) {
    if (pressedColor == null && selectedColor == null) {
        view.setTextColor(color)
        return
    }
    val states = mutableListOf<IntArray>()
    val colors = mutableListOf<Int>()
    if (pressedColor != null) {
        states += intArrayOf(android.R.attr.state_pressed)
        colors += pressedColor
    }
    if (selectedColor != null) {
        states += intArrayOf(android.R.attr.state_selected)
        colors += selectedColor
    }
    states += intArrayOf()
    colors += color
    view.setTextColor(ColorStateList(states.toTypedArray(), colors.toIntArray()))
}

/** Binding adapter: the typeface style (Typeface.NORMAL, BOLD ...) of the text. */
fun setTypeFace(view: TextView, style: Int) {
    view.setTypeface(Typeface.create(view.typeface, style))
}

/** Binding adapter: the text style (Typeface.NORMAL, BOLD ...). */
fun setTextStyle(view: TextView, style: Int) {
    view.setTypeface(Typeface.create(view.typeface, style))
}

/** Binding adapter: a drawable resource at the start of the text; 0 for none. */
fun drawableLeftIcon(view: TextView, iconResId: Int) {
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(iconResId, 0, 0, 0)
}

/** Binding adapter: with goneIfEmpty, the view is gone while its text is empty. */
fun setGoneIfEmpty(view: TextView, goneIfEmpty: Boolean) {
    if (goneIfEmpty) {
        view.visibility = if (view.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

/**
 * Binding adapter: the image at uri, loaded, as the drawable at the start of the text, in the
 * given size (px) and tint where given; none for a null uri.
 */
fun setDrawableStartUri(
    view: TextView,
    uri: Uri?,
    width: Int?,
    height: Int?,
    tint: Int?,
    drawablePadding: Int?,
    placeholder: Drawable?,
) {
    if (drawablePadding != null) {
        view.compoundDrawablePadding = drawablePadding
    }
    if (uri == null) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(placeholder, null, null, null)
        return
    }
    val request = ImageRequest.Builder(view.context)
        .data(uri)
        .target(
            onStart = { view.setCompoundDrawablesRelativeWithIntrinsicBounds(placeholder, null, null, null) },
            onSuccess = { result ->
                val drawable = result.mutate()
                drawable.setBounds(0, 0, width ?: drawable.intrinsicWidth, height ?: drawable.intrinsicHeight)
                if (tint != null) {
                    drawable.setTint(tint)
                }
                view.setCompoundDrawablesRelative(drawable, null, null, null)
            },
        )
        .build()
    view.context.imageLoader.enqueue(request)
}
