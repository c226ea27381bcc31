package li.yapp.sdk.core.presentation.extension

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Clips the view (and what it draws) to its bounds with corners of radius px. */
fun View.clipToRoundedCorner(radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    clipToOutline = true
}
