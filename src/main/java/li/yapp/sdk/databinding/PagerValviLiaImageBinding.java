/*
 * Binds a FrameLayout-rooted layout that holds a YLExpandGestureImageView at id item_image. bind
 * requires item_image, and both inflate paths end there.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.view.customview.YLExpandGestureImageView;

public final class PagerValviLiaImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final YLExpandGestureImageView itemImage;

  public PagerValviLiaImageBinding(@NonNull FrameLayout rootView,
      @NonNull YLExpandGestureImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerValviLiaImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerValviLiaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource used here is pager_ec_connect_image, so changes to this holder's views
    // belong in that file.
    View root = inflater.inflate(R.layout.pager_ec_connect_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerValviLiaImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_image;
      // The cast requires item_image to be a YLExpandGestureImageView or a subclass; another view
      // type throws ClassCastException.
      YLExpandGestureImageView itemImage = (YLExpandGestureImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        // Breaking out leaves id set to R.id.item_image, which the message below reports by name.
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new PagerValviLiaImageBinding((FrameLayout) rootView, itemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
