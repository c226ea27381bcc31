/*
 * Binds the fragment_home_vertical layout: a RelativeLayout root containing one required
 * ViewAnimator. inflate inflates without attaching and adds the root to the parent only when
 * attachToParent is true. bind finds the ViewAnimator by id and returns a binding that exposes it,
 * with getRoot returning the root.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentHomeVerticalBinding implements ViewBinding {
    public final RelativeLayout rootView;

    @NonNull
    public final ViewAnimator viewAnimator;

    public FragmentHomeVerticalBinding(RelativeLayout rootView,
            ViewAnimator viewAnimator) {
        this.rootView = rootView;
        this.viewAnimator = viewAnimator;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeVerticalBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done by the addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeVerticalBinding bind(@NonNull View rootView) {
        int id;
        // If findChildViewById yields null for view_animator, control leaves the block and the missing-view
        // exception is thrown.
        missingId: {
            id = R.id.view_animator;
            ViewAnimator viewAnimator = (ViewAnimator) ViewBindings.findChildViewById(rootView, id);
            if (viewAnimator == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other root type fails here with
            // ClassCastException.
            return new FragmentHomeVerticalBinding((RelativeLayout) rootView, viewAnimator);
        }
        // getResourceName converts the id of view_animator into its full resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
