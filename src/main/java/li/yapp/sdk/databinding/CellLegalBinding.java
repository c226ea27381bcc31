/*
 * Binds the legal cell: a LinearLayout root with one title TextView. inflate loads
 * R.layout.cell_legal, attaches it to parent on request and calls bind, which resolves the title
 * by id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class CellLegalBinding implements ViewBinding {
  @NonNull
  public final TextView title;

  public final LinearLayout rootView;

  public CellLegalBinding(LinearLayout rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLegalBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent only lends layout params. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.cell_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLegalBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so the throw below is reached only when R.id.title is absent. Its
    // full resource name goes into the NullPointerException message.
    missingId: {
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root assumes it is a LinearLayout; any other type throws ClassCastException.
      return new CellLegalBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
