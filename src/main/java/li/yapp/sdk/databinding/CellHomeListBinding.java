/*
 * Binds the home list cell: a RelativeLayout root holding one ImageView found by R.id.image_view.
 * inflate loads R.layout.cell_home_list, attaches it on request and delegates to bind, which
 * throws if the image view is absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class CellHomeListBinding implements ViewBinding {
  @NonNull
  public final ImageView imageView;

  public final RelativeLayout rootView;

  public CellHomeListBinding(RelativeLayout rootView, ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomeListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the root gets parent's layout params. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomeListBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is looked up, so a failure always names image_view's resource.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, unlike the LinearLayout roots of the other cells here,
      // or this cast throws ClassCastException.
      return new CellHomeListBinding((RelativeLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
