/*
 * GLSurfaceView renderer that holds no state and routes each GL callback to
 * YLAuthActivity.GLSupport.INSTANCE: surface creation to initGL, size changes to setViewPort and
 * every frame to draw.
 */
package li.yapp.sdk.features.auth.presentation.view;

import android.opengl.GLSurfaceView;

import kotlin.jvm.internal.Reflection;

import java.util.Objects;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class YLAuthGLRenderer implements GLSurfaceView.Renderer {

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig egl) {
        Objects.toString(gl);
        Objects.toString(egl);
        YLAuthActivity.GLSupport.INSTANCE.initGL();
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        Objects.toString(gl);
        // The new surface width and height are passed straight through, so the viewport follows
        // every resize.
        YLAuthActivity.GLSupport.INSTANCE.setViewPort(width, height);
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        YLAuthActivity.GLSupport.INSTANCE.draw();
    }

    static {
        YLAuthActivity.Renderer.Companion.getTAG();
        Reflection.getOrCreateKotlinClass(YLAuthGLRenderer.class).getSimpleName();
    }
}
