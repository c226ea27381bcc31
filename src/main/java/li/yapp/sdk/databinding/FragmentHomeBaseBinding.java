/*
 * Holds direct references to the views of the fragment_home_base layout: a FrameLayout root
 * containing a FragmentContainerView and a ComposeView named progress. inflate always inflates
 * without attaching and then adds the root to the parent itself. bind looks up each child by id
 * and fails with a NullPointerException naming the first missing view.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentHomeBaseBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind stores the root view here after casting it to FrameLayout.
     */
    public final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentHomeBaseLayout;

    @NonNull
    public final ComposeView progress;

    public FragmentHomeBaseBinding(FrameLayout rootView,
            FragmentContainerView fragmentHomeBaseLayout, ComposeView progress) {
        this.rootView = rootView;
        this.fragmentHomeBaseLayout = fragmentHomeBaseLayout;
        this.progress = progress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with false still lets LayoutInflater build layout params from parent,
        // while the attach is left to the explicit addView below. attachToParent true with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_home_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBaseBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup. A null from findChildViewById breaks out with id still
        // naming the view that failed.
        missingId: {
            id = R.id.fragment_home_base_layout;
            FragmentContainerView fragmentHomeBaseLayout = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentHomeBaseLayout == null) {
                break missingId;
            }

            id = R.id.progress;
            ComposeView progress = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // The root itself is cast to FrameLayout; a root of any other type fails with
            // ClassCastException.
            return new FragmentHomeBaseBinding((FrameLayout) rootView, fragmentHomeBaseLayout,
                    progress);
        }
        // getResourceName turns the failing id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
