package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * View binding for cell_point_card_background_image, with one required ImageView.
 */
public final class CellPointCardBackgroundImageBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.ImageView backgroundImage;

    /**
     * Inflates the binding
     * @param inflater The layout inflater
     * @return The binding
     */
    @NonNull
    public static CellPointCardBackgroundImageBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static CellPointCardBackgroundImageBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToParent needs a non-null parent, otherwise addView throws NullPointerException.
        final View root = inflater.inflate(R.layout.cell_point_card_background_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRootView() {
        return this.rootView;
    }

    public CellPointCardBackgroundImageBinding(
        @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
        @NonNull android.widget.ImageView backgroundImage
    ) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
    }

    /**
     * Binds the provided view to the binding
     * @param rootView The root view
     * @return The binding for the layout of the provided root view
     */
    @NonNull
    public static CellPointCardBackgroundImageBinding bind(@NonNull android.view.View rootView) {
        // When the child is missing, leave the block and report its resource name.
        int id;
        missingId: {
            id = R.id.background_image;
            android.widget.ImageView backgroundImage = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            // This is the only successful exit. The break below runs only when the lookup returned
            // null, so id still names background_image.
            if (backgroundImage != null) {
                return new CellPointCardBackgroundImageBinding(((androidx.constraintlayout.widget.ConstraintLayout) rootView), backgroundImage);
            }

            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
