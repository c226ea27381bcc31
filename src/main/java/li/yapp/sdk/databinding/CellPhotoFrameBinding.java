package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * View binding for cell_photo_frame. rootView and rootLayout are the same LinearLayout.
 */
public final class CellPhotoFrameBinding {

    public final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.ImageView selectBorder;

    @NonNull
    public final android.widget.TextView title;

    /**
     * Inflates the binding
     * @param inflater The layout inflater
     * @return The binding
     */
    @NonNull
    public static CellPhotoFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public android.view.View getRoot() {
        return getRootView();
    }

    /**
     * Inflates the binding with the given parent. The inflated layout is added
     * to the parent only when attachToParent is true.
     * @param inflater The layout inflater
     * @param parent The parent of the root view
     * @return The binding
     */
    @NonNull
    public static CellPhotoFrameBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToParent needs a non-null parent, otherwise addView throws NullPointerException.
        // The parent still supplies layout params when attach is false.
        final View root = inflater.inflate(R.layout.cell_photo_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public android.widget.LinearLayout getRootView() {
        return this.rootView;
    }

    public CellPhotoFrameBinding(
        @NonNull android.widget.LinearLayout rootView,
        @NonNull android.widget.ImageView image,
        @NonNull android.widget.LinearLayout rootLayout,
        @NonNull android.widget.ImageView selectBorder,
        @NonNull android.widget.TextView title
    ) {
        this.rootView = rootView;
        this.image = image;
        this.rootLayout = rootLayout;
        this.selectBorder = selectBorder;
        this.title = title;
    }

    /**
     * Binds the provided view to the binding
     * @param rootView The root view
     * @return The binding for the layout of the provided root view
     */
    @NonNull
    public static CellPhotoFrameBinding bind(@NonNull android.view.View rootView) {
        // On the first missing child, leave the block and report its resource name.
        int id;
        missingId: {
            // Children are checked in the order image, select_border, title, and the first null
            // one is named in the exception.
            id = R.id.image;
            android.widget.ImageView image = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The root view itself serves as rootLayout.
            android.widget.LinearLayout rootLayout = (android.widget.LinearLayout) rootView;

            // A root that is not a LinearLayout fails at the cast above with ClassCastException,
            // not with the missing-view error.
            id = R.id.select_border;
            android.widget.ImageView selectBorder = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (selectBorder == null) {
                break missingId;
            }

            id = R.id.title;
            android.widget.TextView title = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The same root object fills both the rootView and rootLayout parameters.
            return new CellPhotoFrameBinding(rootLayout, image, rootLayout, selectBorder, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
