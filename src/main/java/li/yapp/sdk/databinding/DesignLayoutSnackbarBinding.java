/*
 * Binds the design_layout_snackbar layout, whose only bound view is its root, a
 * Snackbar.SnackbarLayout. inflate builds the tree, optionally attaches it, and hands it to bind,
 * which checks for null and casts.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.snackbar.Snackbar;

import li.yapp.sdk.R;

public final class DesignLayoutSnackbarBinding implements ViewBinding {
  @NonNull
  public final Snackbar.SnackbarLayout rootView;

  public DesignLayoutSnackbarBinding(@NonNull Snackbar.SnackbarLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Snackbar.SnackbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignLayoutSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignLayoutSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params; adding to the parent is left
    // to the explicit step below.
    View root = inflater.inflate(R.layout.design_layout_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignLayoutSnackbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child views are looked up; a root of any other type fails with ClassCastException.
    return new DesignLayoutSnackbarBinding((Snackbar.SnackbarLayout) rootView);
  }
}
