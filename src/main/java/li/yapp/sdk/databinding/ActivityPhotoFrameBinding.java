/*
 * Binds the photo frame layout, whose root FrameLayout is the only view it exposes. Both rootView
 * and content refer to that same root, and bind does no child lookups.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

public final class ActivityPhotoFrameBinding {
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  public ActivityPhotoFrameBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root; attaching is done by hand,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_photo_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoFrameBinding bind(@NonNull View rootView) {
    // No children are looked up, so bind can fail only on a null root or, at the cast, on a root
    // that is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout content = (FrameLayout) rootView;

    return new ActivityPhotoFrameBinding((FrameLayout) rootView, content);
  }
}
