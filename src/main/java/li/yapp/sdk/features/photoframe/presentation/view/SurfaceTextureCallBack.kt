/*
 * Forwards TextureView surface events to YLPhotoFrameFragment: when the surface appears it opens
 * the camera at that size, and when the size changes it recomputes the preview transform.
 */
package li.yapp.sdk.features.photoframe.presentation.view

import android.graphics.SurfaceTexture
import android.view.TextureView

/**
 * [YLPhotoFrameFragment]のカメラ向けtextureコールバック
 * */
class SurfaceTextureCallBack(
    private val fragment: YLPhotoFrameFragment
) : TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        fragment.openCamera(width, height)
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
        fragment.configureTransform(width, height)
    }

    /**
     * Returning true lets the TextureView release the SurfaceTexture itself. The camera is closed
     * separately, in the fragment's onPause.
     */
    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {

    }
}
