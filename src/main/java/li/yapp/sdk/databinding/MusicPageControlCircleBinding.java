/*
 * Wraps the music_page_control_circle layout, whose root is a lone ImageView, so the holder keeps
 * only that view.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class MusicPageControlCircleBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public MusicPageControlCircleBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicPageControlCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicPageControlCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a given parent only supplies layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.music_page_control_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicPageControlCircleBinding bind(@NonNull View rootView) {
    // This is the only check, as there are no children to look up. A root that is not an ImageView
    // fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MusicPageControlCircleBinding((ImageView) rootView);
  }
}
