/*
 * Binds the cell_video layout. inflate builds the view tree, and bind finds the container, margin
 * view, icon and text under the root, failing fast if any of them is absent. The binding only
 * keeps the found views; it holds no data and sets nothing on them.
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
 * 動画表示セルのレイアウト
 */
public final class CellVideoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout cellContainer;

    @NonNull
    public final View cellMarginView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView text;

    public CellVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cellContainer,
            @NonNull View cellMarginView, @NonNull ImageView icon, @NonNull TextView text) {
        this.rootView = rootView;
        this.cellContainer = cellContainer;
        this.cellMarginView = cellMarginView;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attach false lets the parent supply layout params
        // while bind still receives the cell's own root; attaching is done by hand below.
        View root = inflater.inflate(R.layout.cell_video, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so that case needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellVideoBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so a break leaves id on the first view not
        // found; for example, if only the icon is missing, the message names the icon id.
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

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast throws.
            return new CellVideoBinding((LinearLayout) rootView, cellContainer, cellMarginView, icon, text);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
