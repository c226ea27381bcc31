/*
 * Binds the custom_background layout, a FrameLayout root with a required ImageView child.
 * customBackgroundView is the root itself, so it and rootView hold the same object. inflate builds
 * the tree and passes it to bind, which looks up the image view and otherwise throws with the
 * missing id's resource name.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class CustomBackgroundBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView customBackgroundImageView;

  @NonNull
  public final FrameLayout customBackgroundView;

  public CustomBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView customBackgroundImageView, @NonNull FrameLayout customBackgroundView) {
    this.rootView = rootView;
    this.customBackgroundImageView = customBackgroundImageView;
    this.customBackgroundView = customBackgroundView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false, and addView below does the attaching, so the returned
    // binding owns a root that is attached only when asked.
    View root = inflater.inflate(R.layout.custom_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBackgroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_background_image_view;
      // The image view is the only child that is looked up; a null result means the layout has no
      // view with that id.
      ImageView customBackgroundImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (customBackgroundImageView == null) {
        break missingId;
      }

      // No lookup is needed for the background view because it is the root, so it cannot be
      // missing once rootView is non-null.
      FrameLayout customBackgroundView = (FrameLayout) rootView;

      return new CustomBackgroundBinding((FrameLayout) rootView, customBackgroundImageView,
          customBackgroundView);
    }
    // Only the image view can lead here, so the message always names custom_background_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
