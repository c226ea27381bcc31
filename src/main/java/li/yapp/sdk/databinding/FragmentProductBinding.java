/*
 * Holds the views of the fragment_product layout: a RelativeLayout root, a ListView and a
 * ComposeView loading container. inflate builds the layout and passes it to bind, which looks up
 * both children and throws, naming the missing id, if either is absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * A view binding class for the layout fragment_product.
 */
public final class FragmentProductBinding {
  public final RelativeLayout root;

  @NonNull
  public final ListView list;

  @NonNull
  public final ComposeView loadingContainer;

  public FragmentProductBinding(@NonNull RelativeLayout root, @NonNull ListView list,
      @NonNull ComposeView loadingContainer) {
    this.root = root;
    this.list = list;
    this.loadingContainer = loadingContainer;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so bind sees the layout's own root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {

    int id;
    // Lookups run in order, list then loading_container; the first one missing breaks out with its
    // id still set, and the error names that resource.
    missingId: {
      id = R.id.list;
      ListView list = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading_container;
      ComposeView loadingContainer = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      // Reached only when both children were found; the root must be a RelativeLayout for the cast
      // to succeed.
      return new FragmentProductBinding((RelativeLayout) rootView, list, loadingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
