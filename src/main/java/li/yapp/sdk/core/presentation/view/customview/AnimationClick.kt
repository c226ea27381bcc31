@file:JvmName("AnimationClickKt")

package li.yapp.sdk.core.presentation.view.customview

import android.view.View

/** A tap presses the view in (a short shrink and back) and runs onClick. */
fun View.setOnAnimationClick(onClick: () -> Unit) {
    setOnClickListener { view ->
        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(80).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(80).start()
        }.start()
        onClick()
    }
}
