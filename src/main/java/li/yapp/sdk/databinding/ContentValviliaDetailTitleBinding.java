/*
 * Resolves the content_valvilia_detail_title layout into a typed binding. inflate builds the tree
 * with this layout, optionally adds it to a parent, and passes it to bind. bind requires the
 * item_name child and fails with a NullPointerException naming the id when it is absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * View binding for content_valvilia_detail_title: a FrameLayout root holding the item_name text
 * view.
 */
public final class ContentValviliaDetailTitleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView itemName;

  public ContentValviliaDetailTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentValviliaDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentValviliaDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, and a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.content_valvilia_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentValviliaDetailTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_name;
      // Looks up item_name among the root's descendants; a null result means the layout does not
      // contain that view.
      TextView itemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a different root type fails here with
      // ClassCastException.
      return new ContentValviliaDetailTitleBinding((FrameLayout) rootView, itemName);
    }
    // Reached only through break missingId, at which point id is R.id.item_name, the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
