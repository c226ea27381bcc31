/*
 * Holds typed references to the fragment_notification layout's empty-message TextView,
 * RecyclerView list and loading ComposeView, all under a FrameLayout root. inflate creates the
 * layout and passes the root to bind. bind builds the object only after finding all three
 * children, and otherwise throws a NullPointerException that names the first missing id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentNotificationBinding {
    @NonNull
    public final TextView emptyMessage;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ComposeView loadingScreen;
    public final FrameLayout root;

    /**
     * The parameter order puts loadingScreen before list, unlike the field order and the lookup
     * order in bind, so a caller of this constructor has to match its signature rather than the
     * field list.
     */
    public FragmentNotificationBinding(FrameLayout root, TextView emptyMessage,
            ComposeView loadingScreen, RecyclerView list) {
        this.root = root;
        this.emptyMessage = emptyMessage;
        this.list = list;
        this.loadingScreen = loadingScreen;
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // id holds the id of the current lookup, so a break leaves the failing id for the message
        // below. Lookups run empty_message, then list, then loading_screen.
        missingId: {
            id = R.id.empty_message;
            TextView emptyMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyMessage == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.loading_screen;
            ComposeView loadingScreen = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (loadingScreen == null) {
                break missingId;
            }

            // The arguments follow the constructor's order, with loadingScreen before list.
            // rootView is cast to FrameLayout, which throws ClassCastException for a root of any
            // other class.
            return new FragmentNotificationBinding((FrameLayout) rootView, emptyMessage,
                    loadingScreen, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
