/*
 * Wraps the home flip-thumbnail cell, whose sole bound view is the LinearLayout root. inflate
 * loads R.layout.cell_home_flip_thumbnail, optionally adds it to parent, and bind wraps it.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class CellHomeFlipThumbnailBinding implements ViewBinding {
  public final LinearLayout rootView;

  public CellHomeFlipThumbnailBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeFlipThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomeFlipThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view and only takes layout params from parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_home_flip_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomeFlipThumbnailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is unchecked, so a root of any other view type throws ClassCastException.
    return new CellHomeFlipThumbnailBinding((LinearLayout) rootView);
  }
}
