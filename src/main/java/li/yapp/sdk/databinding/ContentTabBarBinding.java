/*
 * Wraps the content_tab_bar layout, whose root LinearLayout is also the contentTabbar view, so
 * both fields hold the same object. The inflate overloads build the view tree and pass it to bind.
 * bind only rejects null and casts the root, because there are no child views to look up.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class ContentTabBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentTabbar;

  public ContentTabBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentTabbar) {
    this.rootView = rootView;
    this.contentTabbar = contentTabbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply the layout params while leaving the
    // attach step to the explicit addView below; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTabBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the tab bar itself; a root that is not a
    // LinearLayout fails here with ClassCastException.
    LinearLayout contentTabbar = (LinearLayout) rootView;

    return new ContentTabBarBinding((LinearLayout) rootView, contentTabbar);
  }
}
