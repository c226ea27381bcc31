package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * View binding for cell_photo_collection: a LinearLayout root holding three required ImageViews.
 */
public final class CellPhotoCollectionBinding {

    public final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView photo0;

    @NonNull
    public final android.widget.ImageView photo1;

    @NonNull
    public final android.widget.ImageView photo2;

    /**
     * Inflates the binding
     * @param inflater The layout inflater
     * @return The binding
     */
    @NonNull
    public static CellPhotoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static CellPhotoCollectionBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing the parent while leaving attach false lets the parent supply the root's layout
        // params, and attaching is left to the flag. attachToParent with a null parent throws
        // NullPointerException at addView.
        final View root = inflater.inflate(R.layout.cell_photo_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public android.widget.LinearLayout getRootView() {
        return this.rootView;
    }

    public CellPhotoCollectionBinding(
        @NonNull android.widget.LinearLayout rootView,
        @NonNull android.widget.ImageView photo0,
        @NonNull android.widget.ImageView photo1,
        @NonNull android.widget.ImageView photo2
    ) {
        this.rootView = rootView;
        this.photo0 = photo0;
        this.photo1 = photo1;
        this.photo2 = photo2;
    }

    /**
     * Binds the provided view to the binding
     * @param rootView The root view
     * @return The binding for the layout of the provided root view
     */
    @NonNull
    public static CellPhotoCollectionBinding bind(@NonNull android.view.View rootView) {
        // On the first missing child, leave the block and report its resource name.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it still holds the id that came back
            // null. Later children are never looked up.
            id = R.id.photo_0;
            android.widget.ImageView photo0 = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (photo0 == null) {
                break missingId;
            }

            id = R.id.photo_1;
            android.widget.ImageView photo1 = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (photo1 == null) {
                break missingId;
            }

            id = R.id.photo_2;
            android.widget.ImageView photo2 = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (photo2 == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout. Any other root throws
            // ClassCastException instead of the missing-view error.
            return new CellPhotoCollectionBinding(((android.widget.LinearLayout) rootView), photo0, photo1, photo2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
