/*
 * Binds the fragment_shop layout, a RelativeLayout root holding a ComposeView loading_screen and a
 * FrameLayout map_content, to typed fields. The inflate overloads expand the layout and delegate
 * to bind. bind finds each child by ID and builds the binding only when both children exist.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ComposeView loadingScreen;

  @NonNull
  public final FrameLayout mapContent;

  public FragmentShopBinding(@NonNull RelativeLayout rootView, @NonNull ComposeView loadingScreen,
      @NonNull FrameLayout mapContent) {
    this.rootView = rootView;
    this.loadingScreen = loadingScreen;
    this.mapContent = mapContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below so that root stays the inflated layout.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and id keeps the first failing ID so the error can name it.
    missingId: {
      id = R.id.loading_screen;
      ComposeView loadingScreen = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }

      id = R.id.map_content;
      FrameLayout mapContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapContent == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout causes ClassCastException here.
      return new FragmentShopBinding((RelativeLayout) rootView, loadingScreen, mapContent);
    }
    // Resolves the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
