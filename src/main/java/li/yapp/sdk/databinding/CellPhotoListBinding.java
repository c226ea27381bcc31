package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * View binding for cell_photo_list: a ConstraintLayout root with a required icon and text.
 */
public final class CellPhotoListBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final android.widget.TextView text;

    /**
     * Inflates the binding
     * @param inflater The layout inflater
     * @return The binding
     */
    @NonNull
    public static CellPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static CellPhotoListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToParent needs a non-null parent, otherwise addView throws NullPointerException.
        final View root = inflater.inflate(R.layout.cell_photo_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Unlike the sibling bindings, this constructor takes the root last, so callers must pass
     * icon, text, root in that order.
     */
    public CellPhotoListBinding(
        @NonNull android.widget.ImageView icon,
        @NonNull android.widget.TextView text,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    /**
     * Binds the provided view to the binding
     * @param rootView The root view
     * @return The binding for the layout of the provided root view
     */
    @NonNull
    public static CellPhotoListBinding bind(@NonNull android.view.View rootView) {
        // On the first missing child, leave the block and report its resource name.
        int id;
        missingId: {
            // If icon is missing, text is never looked up and the error names icon.
            id = R.id.icon;
            android.widget.ImageView icon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text;
            android.widget.TextView text = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new CellPhotoListBinding(icon, text, ((androidx.constraintlayout.widget.ConstraintLayout) rootView));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
