/*
 * Binds the view_player layout: a ConstraintLayout containing a media3 PlayerView, a play button,
 * a Lottie loading animation and an overlay view. The inflate overloads create the view and pass
 * it to bind. bind resolves the four children by id in order and throws on the first missing one,
 * so a returned binding has every field filled.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class ViewPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final LottieAnimationView playerLoading;

  @NonNull
  public final View playerOverlay;

  @NonNull
  public final PlayerView playerView;

  public ViewPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView playButton,
      @NonNull LottieAnimationView playerLoading, @NonNull View playerOverlay,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.playerLoading = playerLoading;
    this.playerOverlay = playerOverlay;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation: the parent supplies layout parameters. It is added to below only when
    // attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.view_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerBinding bind(@NonNull View rootView) {
    int id;
    // The order is play button, loading animation, overlay, player view. id always holds the id
    // being searched, so a break reports the view that was not found.
    missingId: {
      id = R.id.play_button;
      ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.player_loading;
      LottieAnimationView playerLoading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (playerLoading == null) {
        break missingId;
      }

      id = R.id.player_overlay;
      // Kept as a plain View with no cast, so the overlay may be any view type in the layout.
      View playerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlay == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new ViewPlayerBinding((ConstraintLayout) rootView, playButton, playerLoading,
          playerOverlay, playerView);
    }
    // Example: if play_button and player_loading exist but player_overlay does not, id is
    // R.id.player_overlay here and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
