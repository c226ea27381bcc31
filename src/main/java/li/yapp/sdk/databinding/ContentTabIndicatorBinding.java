/*
 * Binds the content_tab_indicator layout: a LinearLayout root and one required Button child,
 * content_tab_button. inflate builds the tree and hands it to bind. bind looks the button up and
 * either returns the binding or throws with the resource name of the missing view.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class ContentTabIndicatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button contentTabButton;

  public ContentTabIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull Button contentTabButton) {
    this.rootView = rootView;
    this.contentTabButton = contentTabButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_tab_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTabIndicatorBinding bind(@NonNull View rootView) {
    // id holds the id being looked up when the block is left, so the exception below can name the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.content_tab_button;
      // ViewBindings.findChildViewById searches rootView's descendants and returns null when no
      // view has this id.
      Button contentTabButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (contentTabButton == null) {
        break missingId;
      }

      return new ContentTabIndicatorBinding((LinearLayout) rootView, contentTabButton);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, which makes the
    // failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
