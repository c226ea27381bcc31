/*
 * Binds the toolbar_photo_frame layout, whose root CardView is also the toolbar, so rootView and
 * toolbar always refer to one object. The inflate overloads lead into bind, which only checks for
 * null and casts.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class ToolbarPhotoFrameBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView toolbar;

  public ToolbarPhotoFrameBinding(@NonNull CardView rootView, @NonNull CardView toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPhotoFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only. Attachment happens on the next lines and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.toolbar_photo_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPhotoFrameBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The toolbar is the root itself rather than a child, so there is no id lookup that could fail
    // here.
    CardView toolbar = (CardView) rootView;

    return new ToolbarPhotoFrameBinding((CardView) rootView, toolbar);
  }
}
