/*
 * Wraps the pager_book_reader_scroller layout, which is a single ImageButton exposed as both
 * rootView and imageButton; no child lookup is done.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class PagerBookReaderScrollerBinding implements ViewBinding {
  @NonNull
  public final ImageButton rootView;

  @NonNull
  public final ImageButton imageButton;

  public PagerBookReaderScrollerBinding(@NonNull ImageButton rootView,
      @NonNull ImageButton imageButton) {
    this.rootView = rootView;
    this.imageButton = imageButton;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerBookReaderScrollerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerBookReaderScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching resolves layout params while keeping the returned
    // view the button; a true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.pager_book_reader_scroller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerBookReaderScrollerBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass the casts below and yield a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageButton imageButton = (ImageButton) rootView;

    return new PagerBookReaderScrollerBinding((ImageButton) rootView, imageButton);
  }
}
