/*
 * Wraps the stampcard_page_control_circle layout, whose whole content is one ImageView, and gives
 * typed access to it. Both inflate overloads build the view and pass it to bind, which rejects
 * null and casts the root straight to ImageView.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class StampcardPageControlCircleBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public StampcardPageControlCircleBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static StampcardPageControlCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StampcardPageControlCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters from it. Attaching is
    // a separate step below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.stampcard_page_control_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StampcardPageControlCircleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StampcardPageControlCircleBinding((ImageView) rootView);
  }
}
