/*
 * Binds the pager_music layout: a RelativeLayout root holding two ImageViews, album_image_view and
 * image_view. bind looks them up in that order and stops at the first absent one, so the thrown
 * message names only that id.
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

public final class PagerMusicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView albumImageView;

  @NonNull
  public final ImageView imageView;

  public PagerMusicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView albumImageView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.albumImageView = albumImageView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attaching afterwards keeps the layout params parent would give,
    // while returning the RelativeLayout itself.
    View root = inflater.inflate(R.layout.pager_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerMusicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are missing, the message names album_image_view, because it is checked first
      // and id is not advanced past it.
      id = R.id.album_image_view;
      ImageView albumImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (albumImageView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Both lookups passed; the cast still throws ClassCastException if the root is not a
      // RelativeLayout.
      return new PagerMusicBinding((RelativeLayout) rootView, albumImageView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
