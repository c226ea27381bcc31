/*
 * Holds typed references to the navigation_bar layout: a RelativeLayout root, its background
 * layers, the title text and image, left and right containers, a content container and a debug
 * icon. inflate inflates the layout detached, attaches it on request, then calls bind. bind looks
 * up each child by id in a fixed order and builds the holder. The root is stored twice, as
 * rootView and as navigationBarContainer, because the container is the root view itself. If a
 * child is missing, bind throws a NullPointerException naming the first absent id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class NavigationBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backgroundColorLayout;

  @NonNull
  public final CardView backgroundContainer;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView centerContentTitleText;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView debugIcon;

  @NonNull
  public final LinearLayout leftContainer;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final RelativeLayout navigationBarContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView titleText;

  public NavigationBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backgroundColorLayout, @NonNull CardView backgroundContainer,
      @NonNull ImageView backgroundImage, @NonNull TextView centerContentTitleText,
      @NonNull ConstraintLayout contentContainer, @NonNull ImageView debugIcon,
      @NonNull LinearLayout leftContainer, @NonNull RelativeLayout navigationBarContainer,
      @NonNull LinearLayout rightContainer, @NonNull ImageView titleImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backgroundColorLayout = backgroundColorLayout;
    this.backgroundContainer = backgroundContainer;
    this.backgroundImage = backgroundImage;
    this.centerContentTitleText = centerContentTitleText;
    this.contentContainer = contentContainer;
    this.debugIcon = debugIcon;
    this.leftContainer = leftContainer;
    this.navigationBarContainer = navigationBarContainer;
    this.rightContainer = rightContainer;
    this.titleImage = titleImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a given parent only supplies layout params unless attachToParent is
    // true.
    View root = inflater.inflate(R.layout.navigation_bar, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.background_color_layout;
      RelativeLayout backgroundColorLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorLayout == null) {
        break missingId;
      }

      id = R.id.background_container;
      CardView backgroundContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.center_content_title_text;
      TextView centerContentTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (centerContentTitleText == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.debug_icon;
      ImageView debugIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (debugIcon == null) {
        break missingId;
      }

      id = R.id.left_container;
      LinearLayout leftContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it can never trigger the missing-id path, and id is
      // left unchanged here.
      RelativeLayout navigationBarContainer = (RelativeLayout) rootView;

      id = R.id.right_container;
      LinearLayout rightContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // navigationBarContainer fills both the rootView and navigationBarContainer slots, so
      // getRoot returns the same view as that field.
      return new NavigationBarBinding(navigationBarContainer, backgroundColorLayout,
          backgroundContainer, backgroundImage, centerContentTitleText, contentContainer,
          debugIcon, leftContainer, navigationBarContainer, rightContainer, titleImage, titleText);
    }
    // Each branch sets id before its lookup, so the name reported is that of the view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
