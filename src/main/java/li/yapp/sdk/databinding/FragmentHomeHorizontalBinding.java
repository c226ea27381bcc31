/*
 * Binds the fragment_home_horizontal layout: a RelativeLayout root with a single required
 * ListView, home_list. inflate inflates unattached and adds the root to the parent only on
 * request. bind finds home_list by id and throws a NullPointerException naming it when it is
 * absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentHomeHorizontalBinding implements ViewBinding {
    public final RelativeLayout rootView;

    @NonNull
    public final ListView homeList;

    public FragmentHomeHorizontalBinding(RelativeLayout rootView,
            ListView homeList) {
        this.rootView = rootView;
        this.homeList = homeList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true the explicit addView does, and
        // a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_home_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeHorizontalBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the lookup, so after a break it still holds home_list's id for the
        // message below.
        missingId: {
            id = R.id.home_list;
            ListView homeList = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (homeList == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, which throws ClassCastException for any other
            // root type.
            return new FragmentHomeHorizontalBinding((RelativeLayout) rootView, homeList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
