/*
 * Holds the views of the cell_product_list layout: a LinearLayout root with a container, a margin
 * view, an icon and a text. inflate builds the layout without attaching it, adds it to the parent
 * only when asked, and then hands it to bind. bind looks up each child by id and fails on the
 * first one that is absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class CellProductListBinding {

    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout cellContainer;

    @NonNull
    public final View cellMarginView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView text;

    /**
     * No null checks happen here; bind is what makes sure every view passed in exists.
     */
    public CellProductListBinding(LinearLayout rootLayout, LinearLayout cellContainer, View cellMarginView, ImageView icon, TextView text) {
        this.rootLayout = rootLayout;
        this.cellContainer = cellContainer;
        this.cellMarginView = cellMarginView;
        this.icon = icon;
        this.text = text;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static CellProductListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false and added by hand, so the result is always the layout's
        // own root; attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.cell_product_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CellProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellProductListBinding bind(@NonNull View view) {
        // id holds the view id being looked up, reported if that view is missing
        int id = R.id.cell_container;
        // Views are looked up in a fixed order, and the first missing one stops the search,
        // leaving its id in id for the message.
        LinearLayout cellContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (cellContainer != null) {
            id = R.id.cell_margin_view;
            View cellMarginView = ViewBindings.findChildViewById(view, id);
            if (cellMarginView != null) {
                id = R.id.icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (icon != null) {
                    id = R.id.text;
                    TextView text = (TextView) ViewBindings.findChildViewById(view, id);
                    if (text != null) {
                        // The root is cast to LinearLayout, so binding a view of another type
                        // throws ClassCastException.
                        return new CellProductListBinding((LinearLayout) view, cellContainer, cellMarginView, icon, text);
                    }

                }
            }

        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
