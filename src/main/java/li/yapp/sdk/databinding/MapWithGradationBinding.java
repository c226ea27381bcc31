/*
 * Holds typed references into the map_with_gradation layout: the root RelativeLayout, an ImageView
 * and an inner RelativeLayout with the id map. inflate inflates the layout detached, adds it to
 * the parent when asked, then calls bind. bind looks up the two children by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class MapWithGradationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout map;

  /**
   * The same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout mapBase;

  public MapWithGradationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout map, @NonNull RelativeLayout mapBase) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.map = map;
    this.mapBase = mapBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapWithGradationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapWithGradationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only supplies layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.map_with_gradation, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapWithGradationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.map;
      RelativeLayout map = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // No lookup is done for mapBase because it is the root itself, so it can never be the
      // missing id.
      RelativeLayout mapBase = (RelativeLayout) rootView;

      return new MapWithGradationBinding((RelativeLayout) rootView, imageView, map, mapBase);
    }
    // Reports the id set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
