/*
 * Holds the views of the fragment_pr_detail layout, a RelativeLayout root and its ListView.
 * inflate builds the layout and hands it to bind, which looks up the list and throws with the
 * missing id's resource name when it is absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * A view binding class for the layout fragment_pr_detail.
 */
public final class FragmentPrDetailBinding {
  public final RelativeLayout root;

  @NonNull
  public final ListView list;

  public FragmentPrDetailBinding(@NonNull RelativeLayout root, @NonNull ListView list) {
    this.root = root;
    this.list = list;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPrDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so bind sees the layout's own root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pr_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrDetailBinding bind(@NonNull View rootView) {

    int id;
    // The id is recorded before each lookup, so breaking out of the block reports exactly the id
    // that was not found.
    missingId: {
      id = R.id.list;
      ListView list = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout, or this cast throws.
      return new FragmentPrDetailBinding((RelativeLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
