/*
 * Binds the view_auto_text_size layout, whose whole content is one AppCompatTextView exposed as
 * rootView. Both inflate overloads hand the inflated view to bind, which rejects null and casts
 * the root.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class ViewAutoTextSizeBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  public ViewAutoTextSizeBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutoTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutoTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent helps build layout parameters only. Attaching is a separate step that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_auto_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutoTextSizeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new ViewAutoTextSizeBinding((AppCompatTextView) rootView);
  }
}
