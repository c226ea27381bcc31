/*
 * View binding for the cell_shop_detail_card layout. bind finds the five required child views
 * under a LinearLayout root, inflate inflates the layout and delegates to bind, and the
 * constructor only stores references. The first absent view stops the lookup, and bind throws a
 * NullPointerException carrying that id's resource name.
 */
package li.yapp.sdk.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class CellShopDetailCardBinding {
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout border;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.Space space;
    @NonNull
    public final android.widget.TextView summary;
    @NonNull
    public final android.widget.TextView title;

    public CellShopDetailCardBinding(android.widget.LinearLayout rootLayout, android.widget.RelativeLayout border, android.widget.ImageView image, android.widget.Space space, android.widget.TextView summary, android.widget.TextView title) {
        this.rootLayout = rootLayout;
        this.border = border;
        this.image = image;
        this.space = space;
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
    public static CellShopDetailCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellShopDetailCardBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, so bind receives the layout root itself. It is added to
        // parent only on request, which then needs a non-null parent.
        android.view.View root = inflater.inflate(R.layout.cell_shop_detail_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellShopDetailCardBinding bind(@NonNull android.view.View rootView) {
        int id;
        // Lookups run in field order, and break leaves the block with id set to the view just
        // missed.
        missingId: {
            id = R.id.border;
            android.widget.RelativeLayout border = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (border == null) {
                break missingId;
            }

            id = R.id.image;
            android.widget.ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.space;
            android.widget.Space space = (Space) ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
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

            // The cast requires the layout root to be a LinearLayout.
            return new CellShopDetailCardBinding((android.widget.LinearLayout) rootView, border,
                    image, space, summary, title);
        }
        // getResourceName returns the full name of the missing id. If only the space view is
        // absent, for example, the message names the space id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
