/*
 * Binds the fragment_home_flip_animation layout: a RelativeLayout root holding an ImageView and a
 * JazzyViewPager. inflate creates the view without attaching and adds it to a parent only when
 * asked. bind checks both children by id in order and throws a NullPointerException naming the
 * first one that is absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentHomeFlipAnimationBinding implements ViewBinding {
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView infoImageView;

    @NonNull
    public final JazzyViewPager viewPager;

    public FragmentHomeFlipAnimationBinding(RelativeLayout rootView,
            ImageView infoImageView, JazzyViewPager viewPager) {
        this.rootView = rootView;
        this.infoImageView = infoImageView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeFlipAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeFlipAnimationBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but the inflater does not attach to it; the explicit
        // addView does that, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_home_flip_animation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeFlipAnimationBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the view being looked up, so after a break it names the one
        // not found; infoImageView is checked before view_pager.
        missingId: {
            id = R.id.infoImageView;
            ImageView infoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (infoImageView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            JazzyViewPager viewPager = (JazzyViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, which fails with ClassCastException if the
            // layout root has another type.
            return new FragmentHomeFlipAnimationBinding((RelativeLayout) rootView, infoImageView,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
