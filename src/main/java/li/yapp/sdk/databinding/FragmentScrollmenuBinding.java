/*
 * Binds the fragment_scrollmenu layout, a FrameLayout root with a ComposeView loading_screen and a
 * ViewPager2 pager, to typed fields. Both inflate overloads end in bind, which looks up each child
 * by ID and builds the binding only when both are present. Otherwise it throws an exception naming
 * the missing ID.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentScrollmenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView loadingScreen;

  @NonNull
  public final ViewPager2 pager;

  public FragmentScrollmenuBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView loadingScreen, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.loadingScreen = loadingScreen;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScrollmenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScrollmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params; the manual addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.fragment_scrollmenu, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScrollmenuBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID currently being looked up, so the message after the block names the first
    // child that was not found.
    missingId: {
      id = R.id.loading_screen;
      ComposeView loadingScreen = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout; anything else throws
      // ClassCastException.
      return new FragmentScrollmenuBinding((FrameLayout) rootView, loadingScreen, pager);
    }
    // For example, if pager is absent, id is R.id.pager and its full resource name goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
