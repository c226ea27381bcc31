/*
 * Binds the fragment_product_detail_vertical layout to typed fields. inflate expands the layout,
 * optionally adds it to a parent, and hands the resulting root to bind. bind looks up the ListView
 * and the ComposeView by ID and stores them, together with the RelativeLayout root, in a new
 * binding. If a required child is missing, bind throws instead of returning a partly filled
 * binding.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentProductDetailVerticalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final ComposeView loadingScreen;

  public FragmentProductDetailVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView list, @NonNull ComposeView loadingScreen) {
    this.rootView = rootView;
    this.list = list;
    this.loadingScreen = loadingScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are derived from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. The parent only supplies layout params, and
    // attaching is done separately below, so the layout's own root, not the parent, is what gets
    // bound.
    View root = inflater.inflate(R.layout.fragment_product_detail_vertical, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException, so callers
      // asking for attachment must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailVerticalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id naming the first view that was not found.
    missingId: {
      id = R.id.list;
      ListView list = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading_screen;
      ComposeView loadingScreen = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of any other type throws
      // ClassCastException.
      return new FragmentProductDetailVerticalBinding((RelativeLayout) rootView, list,
          loadingScreen);
    }
    // For example, if list is found but loading_screen is not, id still holds R.id.loading_screen
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
