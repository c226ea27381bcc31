/*
 * Holds direct references to the LinearLayout root and the title TextView of cell_popup_menu, each
 * found once by id. inflate always produces the view first, and then bind checks and wraps it.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

/**
 * View binding of cell_popup_menu: one row of the navigation bar's popup menu.
 */
public final class CellPopupMenuBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final TextView title;

  public CellPopupMenuBinding(LinearLayout rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the cell itself rather than the parent, which lets bind
    // receive the right view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.cell_popup_menu, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPopupMenuBinding bind(@NonNull View rootView) {
    TextView title = rootView.findViewById(R.id.title);
    // Fails at once, naming the missing id, rather than leaving a null field.
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: title");
    }
    // rootView must be a LinearLayout; any other type throws ClassCastException.
    return new CellPopupMenuBinding((LinearLayout) rootView, title);
  }
}
