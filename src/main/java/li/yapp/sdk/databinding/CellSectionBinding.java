/*
 * Holds the views of the cell_section layout, a LinearLayout root with a margin view and a title.
 * It follows the same inflate-then-bind path: inflation never attaches by itself, and bind finds
 * both children by id or throws, naming the first absent one.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class CellSectionBinding {

    public final LinearLayout rootLayout;

    @NonNull
    public final View cellMarginView;

    @NonNull
    public final TextView title;

    public CellSectionBinding(LinearLayout rootLayout, View cellMarginView, TextView title) {
        this.rootLayout = rootLayout;
        this.cellMarginView = cellMarginView;
        this.title = title;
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
    public static CellSectionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view afterwards keeps the returned root the layout itself;
        // with attachToParent true the parent must not be null.
        View view = inflater.inflate(R.layout.cell_section, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CellSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellSectionBinding bind(@NonNull View view) {
        // id holds the view id being looked up, reported if that view is missing
        int id = R.id.cell_margin_view;
        View cellMarginView = ViewBindings.findChildViewById(view, id);
        // The title is searched for only once the margin view is found, so a message names at most
        // one missing id.
        if (cellMarginView != null) {
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, id);
            if (title != null) {
                return new CellSectionBinding((LinearLayout) view, cellMarginView, title);
            }

        }

        // getResourceName turns the failing id into its resource name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
