/*
 * Binds the fragment_home_flip layout, whose RelativeLayout root holds one required FrameLayout
 * with id base. inflate creates the view unattached and adds it to the parent only when asked.
 * bind then finds base, or throws a NullPointerException carrying its resource name if it is
 * missing.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentHomeFlipBinding implements ViewBinding {
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout base;

    public FragmentHomeFlipBinding(RelativeLayout rootView, FrameLayout base) {
        this.rootView = rootView;
        this.base = base;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeFlipBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeFlipBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the addView below is the only attach; attachToParent true with a
        // null parent fails with NullPointerException.
        View root = inflater.inflate(R.layout.fragment_home_flip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeFlipBinding bind(@NonNull View rootView) {
        int id;
        // If findChildViewById returns null for base, the block exits and the missing-view exception follows.
        missingId: {
            id = R.id.base;
            FrameLayout base = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (base == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; any other root type raises ClassCastException.
            return new FragmentHomeFlipBinding((RelativeLayout) rootView, base);
        }
        // Reached only after the break, so the message uses the full resource name of base.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
