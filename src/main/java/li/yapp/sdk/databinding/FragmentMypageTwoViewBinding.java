/*
 * Holds typed references to the nine views of the fragment_mypage_two_view layout: two background
 * views, a progress ComposeView, and two LinearLayouts, each paired with a RelativeLayout
 * container. inflate creates the layout and hands its root to bind. bind looks up every child in a
 * fixed order and builds the object only when all eight are present. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentMypageTwoViewBinding {
    @NonNull
    public final LinearLayout mypageBackground;

    @NonNull
    public final ImageView mypageBackgroundImage;

    @NonNull
    public final ComposeView progress;

    @NonNull
    public final RelativeLayout twoViewContainer;

    @NonNull
    public final LinearLayout view1;

    @NonNull
    public final LinearLayout view2;

    @NonNull
    public final RelativeLayout viewContainer1;

    @NonNull
    public final RelativeLayout viewContainer2;
    public final FrameLayout root;

    /**
     * Assigns the arguments unchecked. bind passes them in the same order it looks them up, so
     * adding a view means updating this signature, the field list and bind together.
     */
    public FragmentMypageTwoViewBinding(FrameLayout root, LinearLayout mypageBackground,
            ImageView mypageBackgroundImage, ComposeView progress, RelativeLayout twoViewContainer,
            LinearLayout view1, LinearLayout view2, RelativeLayout viewContainer1,
            RelativeLayout viewContainer2) {
        this.root = root;
        this.mypageBackground = mypageBackground;
        this.mypageBackgroundImage = mypageBackgroundImage;
        this.progress = progress;
        this.twoViewContainer = twoViewContainer;
        this.view1 = view1;
        this.view2 = view2;
        this.viewContainer1 = viewContainer1;
        this.viewContainer2 = viewContainer2;
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentMypageTwoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMypageTwoViewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated layout root as the return value while still letting a
        // non-null parent supply layout parameters. The root is attached by hand afterwards when
        // requested.
        View root = inflater.inflate(R.layout.fragment_mypage_two_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMypageTwoViewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // The lookups stop at the first missing child. If view1 and view_container2 were both
        // absent, only view1 would be named, because it is looked up first. Each cast also throws
        // ClassCastException if a view with that id has a different class.
        missingId: {
            id = R.id.mypage_background;
            LinearLayout mypageBackground = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mypageBackground == null) {
                break missingId;
            }

            id = R.id.mypage_background_image;
            ImageView mypageBackgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mypageBackgroundImage == null) {
                break missingId;
            }

            id = R.id.progress;
            ComposeView progress = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.two_view_container;
            RelativeLayout twoViewContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (twoViewContainer == null) {
                break missingId;
            }

            id = R.id.view1;
            LinearLayout view1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            LinearLayout view2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view_container1;
            RelativeLayout viewContainer1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewContainer1 == null) {
                break missingId;
            }

            id = R.id.view_container2;
            RelativeLayout viewContainer2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewContainer2 == null) {
                break missingId;
            }

            // The root itself must be a FrameLayout, or this cast throws ClassCastException.
            return new FragmentMypageTwoViewBinding((FrameLayout) rootView, mypageBackground,
                    mypageBackgroundImage, progress, twoViewContainer, view1, view2, viewContainer1,
                    viewContainer2);
        }
        // Reached only through a break, so id is the id whose lookup returned null.
        // getResourceName turns that number into a readable package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
