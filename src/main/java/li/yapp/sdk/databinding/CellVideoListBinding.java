/*
 * Binds the cell_video_list layout the same way as the single video cell. inflate creates the
 * tree, and bind resolves four required children in order: the container, the margin view, the
 * image view and the text. The fields hold only the found views.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * 動画リストセルのレイアウト
 */
public final class CellVideoListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout cellContainer;

    @NonNull
    public final View cellMarginView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView text;

    public CellVideoListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout cellContainer, @NonNull View cellMarginView,
            @NonNull ImageView imageView, @NonNull TextView text) {
        this.rootView = rootView;
        this.cellContainer = cellContainer;
        this.cellMarginView = cellMarginView;
        this.imageView = imageView;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives the root layout params from that parent; the
        // explicit addView below does the attaching, so bind always gets the inflated root.
        View root = inflater.inflate(R.layout.cell_video_list, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellVideoListBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so leaving the block by break reports the first
        // missing child; with the container and margin view present but image_view absent, id ends
        // as image_view.
        missingId: {
            id = R.id.cell_container;
            LinearLayout cellContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cellContainer == null) {
                break missingId;
            }

            id = R.id.cell_margin_view;
            View cellMarginView = ViewBindings.findChildViewById(rootView, id);
            if (cellMarginView == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root view is a LinearLayout.
            return new CellVideoListBinding((LinearLayout) rootView, cellContainer, cellMarginView,
                    imageView, text);
        }
        // The exception carries the resource name of the missing id rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
