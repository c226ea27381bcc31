/*
 * Typed view binding for the ARCore activity layout: a LinearLayout root with one FrameLayout
 * child named content. inflate inflates the layout and may attach it; bind finds the content view
 * by ID and throws NullPointerException naming the resource if it is absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class ActivityArcoreBinding {
    @NonNull
    public final FrameLayout content;
    public final LinearLayout rootView;

    @NonNull
    public static ActivityArcoreBinding bind(@NonNull View view) {
        int id = R.id.content;
        FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (content != null) {
            // The root is cast to LinearLayout, so binding a view of another type throws
            // ClassCastException.
            return new ActivityArcoreBinding((LinearLayout) view, content);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityArcoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityArcoreBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean z) {
        // Passing false here and adding the view afterwards keeps the parent's layout parameters
        // while leaving attachment to the z flag; a null parent with z true throws
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.activity_arcore, parent, false);
        if (z) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    public ActivityArcoreBinding(LinearLayout rootView, FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }
}
