/*
 * Binds the textview_multi_marquee layout, whose root is itself the text view, so rootView and
 * textView name the same AppCompatTextView object. inflate creates the view and passes it to bind,
 * and callers may also bind a view they inflated themselves.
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

public final class TextviewMultiMarqueeBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textView;

  public TextviewMultiMarqueeBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewMultiMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewMultiMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout parameters. It is added to explicitly
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.textview_multi_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewMultiMarqueeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed: the root is cast once and used for both fields. A root that is
    // not an AppCompatTextView fails here with ClassCastException.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new TextviewMultiMarqueeBinding((AppCompatTextView) rootView, textView);
  }
}
