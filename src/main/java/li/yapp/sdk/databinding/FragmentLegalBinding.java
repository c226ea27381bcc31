/*
 * Holds typed references to the views of the fragment_legal layout so callers skip repeated
 * lookups by id. An instance comes from inflate, which inflates the layout and passes its root to
 * bind, or from bind called directly on a root that is already inflated. bind resolves all five
 * children before it builds the object, so an instance it returns has every field set.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentLegalBinding {
    @NonNull
    public final TextView appCopyright;

    @NonNull
    public final ListView list;

    @NonNull
    public final ComposeView loadingScreen;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageButton yappliBadge;
    public final RelativeLayout root;

    /**
     * Stores the views exactly as given and checks none of them, so only instances built through
     * bind are known to have every field non-null.
     */
    public FragmentLegalBinding(RelativeLayout root, TextView appCopyright, ListView list, ComposeView loadingScreen, TextView title, ImageButton yappliBadge) {
        this.root = root;
        this.appCopyright = appCopyright;
        this.list = list;
        this.loadingScreen = loadingScreen;
        this.title = title;
        this.yappliBadge = yappliBadge;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false, so this call returns the
        // layout's own root rather than the parent. The parent still supplies the layout
        // parameters, and bind receives the root it expects.
        View root = inflater.inflate(R.layout.fragment_legal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLegalBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // id is reassigned before each lookup, so a break out of this labelled block leaves it
        // holding the id that failed. For example, if only loading_screen is absent, the message
        // ends with that entry's resource name in package:type/entry form.
        missingId: {
            id = R.id.app_copyright;
            TextView appCopyright = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (appCopyright == null) {
                break missingId;
            }

            id = R.id.list;
            ListView list = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.loading_screen;
            ComposeView loadingScreen = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (loadingScreen == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.yappli_badge;
            ImageButton yappliBadge = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (yappliBadge == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout. Binding a root of another class throws
            // ClassCastException, as does any child above whose view has the wrong class.
            return new FragmentLegalBinding((RelativeLayout) rootView, appCopyright, list, loadingScreen, title, yappliBadge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
