/*
 * Typed view binding for the photo-frame action bar layout, a RelativeLayout root holding a title
 * TextView and back, close and library buttons. inflate builds the layout and can attach it to a
 * parent; bind looks up each child by ID and fails fast with the missing ID's resource name, so a
 * built binding never holds a null view.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;

public final class ActionbarPhotoFrameBinding {
    @NonNull
    public final TextView actionBarTitle;
    @NonNull
    public final YLAnimationImageButton backButton;
    public final RelativeLayout rootView;
    @NonNull
    public final YLAnimationImageButton closeButton;
    @NonNull
    public final YLAnimationImageButton libraryButton;

    @NonNull
    public static ActionbarPhotoFrameBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so that, if a lookup fails, the exception names the
        // missing view; for example a layout without the close button throws with the close_button
        // resource name.
        int id = R.id.action_bar_title;
        TextView actionBarTitle = (TextView) ViewBindings.findChildViewById(view, id);
        if (actionBarTitle != null) {
            id = R.id.back_button;
            YLAnimationImageButton backButton = (YLAnimationImageButton) ViewBindings.findChildViewById(view, id);
            if (backButton != null) {
                id = R.id.close_button;
                YLAnimationImageButton closeButton = (YLAnimationImageButton) ViewBindings.findChildViewById(view, id);
                if (closeButton != null) {
                    id = R.id.library_button;
                    YLAnimationImageButton libraryButton = (YLAnimationImageButton) ViewBindings.findChildViewById(view, id);
                    if (libraryButton != null) {
                        // The root cast assumes the bound view is a RelativeLayout; any other root
                        // type throws ClassCastException.
                        return new ActionbarPhotoFrameBinding((RelativeLayout) view, actionBarTitle, backButton, closeButton, libraryButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActionbarPhotoFrameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActionbarPhotoFrameBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean z) {
        // Inflates with attachToRoot false so the parent only supplies layout parameters; the view
        // is added separately below when z is true.
        View inflate = layoutInflater.inflate(R.layout.actionbar_photo_frame, parent, false);
        // With z true a null parent throws NullPointerException, so callers that attach must pass
        // a parent.
        if (z) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    public ActionbarPhotoFrameBinding(RelativeLayout rootView, TextView actionBarTitle, YLAnimationImageButton backButton, YLAnimationImageButton closeButton, YLAnimationImageButton libraryButton) {
        this.rootView = rootView;
        this.actionBarTitle = actionBarTitle;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.libraryButton = libraryButton;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }
}
