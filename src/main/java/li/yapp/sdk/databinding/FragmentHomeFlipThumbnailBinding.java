/*
 * Binds the fragment_home_flip_thumbnail layout: a RelativeLayout root with an ImageView
 * infoImageView and a ListView list. Callers either inflate it, optionally attaching to a parent
 * afterwards, or bind an existing root. bind looks up the two children in order and stops at the
 * first absent one with a NullPointerException naming it.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentHomeFlipThumbnailBinding implements ViewBinding {
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView infoImageView;

    @NonNull
    public final ListView list;

    public FragmentHomeFlipThumbnailBinding(RelativeLayout rootView,
            ImageView infoImageView, ListView list) {
        this.rootView = rootView;
        this.infoImageView = infoImageView;
        this.list = list;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeFlipThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeFlipThumbnailBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; when attachToParent is true the code adds root itself,
        // which requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_home_flip_thumbnail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeFlipThumbnailBinding bind(@NonNull View rootView) {
        int id;
        // Because id is reassigned before each lookup, after a break it names the first missing
        // child, and infoImageView is checked before list.
        missingId: {
            id = R.id.infoImageView;
            ImageView infoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (infoImageView == null) {
                break missingId;
            }

            id = R.id.list;
            ListView list = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, which fails with ClassCastException for any
            // other root type.
            return new FragmentHomeFlipThumbnailBinding((RelativeLayout) rootView, infoImageView,
                    list);
        }
        // The full resource name of the missing id, for example that of list, goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
