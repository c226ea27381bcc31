/*
 * Typed view binding for the auth activity layout: a FrameLayout root with login and mask
 * FrameLayouts and a GLSurfaceView named multimedia. bind checks each required child in order and
 * throws NullPointerException naming the first missing ID; inflate inflates the layout and may
 * attach it to a parent.
 */
package li.yapp.sdk.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class ActivityAuthBinding {
    @NonNull
    public final FrameLayout login;
    @NonNull
    public final FrameLayout loginContainer;
    @NonNull
    public final FrameLayout mask;
    @NonNull
    public final GLSurfaceView multimedia;
    public final FrameLayout rootView;

    @NonNull
    public static ActivityAuthBinding bind(@NonNull View view) {
        int id = R.id.login;
        FrameLayout login = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (login != null) {
            // loginContainer is the root view itself rather than a looked-up child, so rootView
            // and loginContainer refer to the same FrameLayout, and the cast throws
            // ClassCastException if the root is another type.
            FrameLayout loginContainer = (FrameLayout) view;
            // id is updated before each lookup so the error message names whichever view was
            // missing.
            id = R.id.mask;
            FrameLayout mask = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (mask != null) {
                id = R.id.multimedia;
                GLSurfaceView multimedia = (GLSurfaceView) ViewBindings.findChildViewById(view, id);
                if (multimedia != null) {
                    return new ActivityAuthBinding(loginContainer, login, loginContainer, mask, multimedia);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean z) {
        // The layout is inflated detached and only added to parent when z is true; a null parent
        // with z true throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.activity_auth, parent, false);
        if (z) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    public ActivityAuthBinding(FrameLayout rootView, FrameLayout login, FrameLayout loginContainer, FrameLayout mask, GLSurfaceView multimedia) {
        this.rootView = rootView;
        this.login = login;
        this.loginContainer = loginContainer;
        this.mask = mask;
        this.multimedia = multimedia;
    }

    @NonNull
    public FrameLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }
}
