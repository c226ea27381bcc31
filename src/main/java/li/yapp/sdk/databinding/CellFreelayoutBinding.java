/*
 * Wraps the free-layout cell, whose only bound view is its LinearLayout root. inflate loads
 * R.layout.cell_freelayout, adds it to parent when asked, and passes it to bind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class CellFreelayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public CellFreelayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFreelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFreelayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so parent only supplies layout params. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.cell_freelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFreelayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is not checked, so a root that is not a LinearLayout fails with ClassCastException.
    return new CellFreelayoutBinding((LinearLayout) rootView);
  }
}
