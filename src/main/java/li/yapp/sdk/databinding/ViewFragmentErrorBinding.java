/*
 * Binds the view_fragment_error layout, a ConstraintLayout holding an action button, a message
 * text and a title text. bind looks these up by id in the order button, message, title. It either
 * returns a binding with all three present or throws naming the first one missing, so the fields
 * are never null after construction.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class ViewFragmentErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  public ViewFragmentErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that attachment is controlled by attachToParent alone. parent
    // must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.view_fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFragmentErrorBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so on a break it holds the id of the absent view. For
    // example, with the button present and the message missing, the exception names R.id.message.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all three children were found.
      return new ViewFragmentErrorBinding((ConstraintLayout) rootView, btnAction, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
