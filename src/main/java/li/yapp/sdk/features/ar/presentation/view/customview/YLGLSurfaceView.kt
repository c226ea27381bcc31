/*
 * GLSurfaceView that overrides performClick so the default click handling runs but the click is
 * always reported as handled.
 */
package li.yapp.sdk.features.ar.presentation.view.customview

import android.annotation.SuppressLint
import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet

@SuppressLint("ViewConstructor")
internal class YLGLSurfaceView : GLSurfaceView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
