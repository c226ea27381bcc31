/*
 * Typed view binding for the fragment host activity layout, rooted at a FrameLayout. bind walks
 * the required children in a fixed order, stopping at the first absent one and throwing
 * NullPointerException with its resource name. Two children are included layouts, each wrapped in
 * its own binding class, so views inside them are reached through nested binding objects rather
 * than direct fields.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class ActivityFragmentBinding {
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final CustomBackgroundBinding customBackgroundView;
    @NonNull
    public final LinearLayout navigationBar;
    @NonNull
    public final NavigationBarBinding navigationBarLayout;
    @NonNull
    public final FrameLayout navigationBarPadding;
    public final FrameLayout rootView;

    @NonNull
    public static ActivityFragmentBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so the exception names the first missing view; for
        // example, if content and content_container exist but custom_background_view does not, the
        // message carries the custom_background_view resource name.
        int id = R.id.content;
        FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (content != null) {
            id = R.id.content_container;
            LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (contentContainer != null) {
                id = R.id.custom_background_view;
                // The included layout is found as a plain View and handed to
                // CustomBackgroundBinding.bind, so views inside the include are reached through
                // customBackgroundView.
                View view2 = ViewBindings.findChildViewById(view, id);
                if (view2 != null) {
                    CustomBackgroundBinding bind = CustomBackgroundBinding.bind(view2);
                    id = R.id.navigation_bar;
                    LinearLayout navigationBar = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (navigationBar != null) {
                        id = R.id.navigation_bar_layout;
                        View view3 = ViewBindings.findChildViewById(view, id);
                        if (view3 != null) {
                            // The navigation bar include is wrapped the same way, and this bind
                            // call runs before navigation_bar_padding is looked up, so anything it
                            // throws comes first.
                            NavigationBarBinding bind2 = NavigationBarBinding.bind(view3);
                            id = R.id.navigation_bar_padding;
                            FrameLayout navigationBarPadding = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (navigationBarPadding != null) {
                                // The root is cast to FrameLayout; a root of any other type throws
                                // ClassCastException.
                                return new ActivityFragmentBinding((FrameLayout) view, content, contentContainer, bind, navigationBar, bind2, navigationBarPadding);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean z) {
        // Inflated detached, then added to parent only when z is true; a null parent with z true
        // throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.activity_fragment, parent, false);
        if (z) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    public ActivityFragmentBinding(FrameLayout rootView, FrameLayout content, LinearLayout contentContainer, CustomBackgroundBinding customBackgroundView, LinearLayout navigationBar, NavigationBarBinding navigationBarLayout, FrameLayout navigationBarPadding) {
        this.rootView = rootView;
        this.content = content;
        this.contentContainer = contentContainer;
        this.customBackgroundView = customBackgroundView;
        this.navigationBar = navigationBar;
        this.navigationBarLayout = navigationBarLayout;
        this.navigationBarPadding = navigationBarPadding;
    }

    @NonNull
    public FrameLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }
}
