/*
 * View binding for cell_shop_detail_entry_cell. bind resolves the button, bordered container,
 * summary and title under a LinearLayout root and passes them to the constructor, and the inflate
 * overloads inflate the layout before calling bind. If any of the four views is absent, bind
 * throws a NullPointerException naming the missing id instead of returning a partial binding.
 */
package li.yapp.sdk.databinding;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class CellShopDetailEntryCellBinding {
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.widget.RelativeLayout cellBorder;
    @NonNull
    public final android.widget.TextView summary;
    @NonNull
    public final android.widget.TextView title;

    public CellShopDetailEntryCellBinding(android.widget.LinearLayout rootLayout, android.widget.Button button, android.widget.RelativeLayout cellBorder, android.widget.TextView summary, android.widget.TextView title) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.cellBorder = cellBorder;
        this.summary = summary;
        this.title = title;
    }

    @NonNull
    public android.view.View getRoot() {
        return rootLayout;
    }

    @NonNull
    public android.widget.LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static CellShopDetailEntryCellBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellShopDetailEntryCellBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the layout root. Attaching happens only when
        // requested, and parent must then not be null.
        android.view.View root = inflater.inflate(R.layout.cell_shop_detail_entry_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellShopDetailEntryCellBinding bind(@NonNull android.view.View rootView) {
        int id;
        missingId: {
            id = R.id.button;
            android.widget.Button button = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // The layout id cell_border is exposed as the field cellBorder.
            id = R.id.cell_border;
            android.widget.RelativeLayout cellBorder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (cellBorder == null) {
                break missingId;
            }

            id = R.id.summary;
            android.widget.TextView summary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }

            id = R.id.title;
            android.widget.TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The root must be a LinearLayout for the
            // cast to work.
            return new CellShopDetailEntryCellBinding((android.widget.LinearLayout) rootView, button,
                    cellBorder, summary, title);
        }
        // id still holds the lookup that failed, so the message names exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
