/*
 * Binds the fragment_root layout, whose CoordinatorLayout root holds a FrameLayout content
 * container and a tab bar. inflate produces the root and bind fills the fields. The tab bar gets
 * its own nested ContentTabBarBinding instead of a plain view field. rootView and
 * rootCoordinatorLayout end up referring to the same CoordinatorLayout object.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentRootBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout contentFragment;

  @NonNull
  public final ContentTabBarBinding contentTabBar;

  @NonNull
  public final CoordinatorLayout rootCoordinatorLayout;

  public FragmentRootBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout contentFragment, @NonNull ContentTabBarBinding contentTabBar,
      @NonNull CoordinatorLayout rootCoordinatorLayout) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
    this.contentTabBar = contentTabBar;
    this.rootCoordinatorLayout = rootCoordinatorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens after inflation, so the
    // inflated root is what bind receives.
    View root = inflater.inflate(R.layout.fragment_root, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRootBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view for the message
    // below.
    missingId: {
      id = R.id.content_fragment;
      FrameLayout contentFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.content_tab_bar;
      View contentTabBar = ViewBindings.findChildViewById(rootView, id);
      if (contentTabBar == null) {
        break missingId;
      }
      // The tab bar's own children are checked inside ContentTabBarBinding.bind, so a failure
      // there comes from that call rather than from this method's missing-ID message.
      ContentTabBarBinding binding_contentTabBar = ContentTabBarBinding.bind(contentTabBar);

      // This is the same object as rootView, not a separate child lookup, so it needs no null
      // check. Both fields throw ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout rootCoordinatorLayout = (CoordinatorLayout) rootView;

      return new FragmentRootBinding((CoordinatorLayout) rootView, contentFragment,
          binding_contentTabBar, rootCoordinatorLayout);
    }
    // getResourceName converts the numeric ID into its resource name so the exception names the
    // layout element that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
