/*
 * Wraps the pager_music_list layout, whose only view is a ListView; rootView and list are the same
 * object, so a change made through either field affects the one list.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class PagerMusicListBinding implements ViewBinding {
  @NonNull
  public final ListView rootView;

  @NonNull
  public final ListView list;

  public PagerMusicListBinding(@NonNull ListView rootView, @NonNull ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent calls addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.pager_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerMusicListBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since the cast below would let null through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is some other view type.
    ListView list = (ListView) rootView;

    return new PagerMusicListBinding((ListView) rootView, list);
  }
}
