/*
 * Wraps the fragment_pdf layout, whose only bound child is a WebView under a FrameLayout root.
 * inflate creates the layout and passes its root to bind. bind returns an instance only when the
 * webView id is present and otherwise throws a NullPointerException naming that id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentPdfBinding {
    @NonNull
    public final WebView webView;
    public final FrameLayout root;

    public FragmentPdfBinding(FrameLayout root, WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPdfBinding bind(@NonNull View rootView) {
        // Looks up the required child; if missing, it is reported by its resource name.
        int id;
        // With a single lookup, a break here always leaves id set to R.id.webView, so the message
        // below can only name that id.
        missingId: {
            id = R.id.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Both casts throw ClassCastException if the root is not a FrameLayout or the found
            // view is not a WebView.
            return new FragmentPdfBinding((FrameLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
