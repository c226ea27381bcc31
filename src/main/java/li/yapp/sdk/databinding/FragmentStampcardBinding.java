/*
 * Gives direct, typed access to the views of the stamp card fragment layout: a title area, a
 * summary text, a grid with its container, and a footer. inflate builds the tree from
 * R.layout.fragment_stampcard and passes it to bind. bind looks up eleven children in a fixed
 * order, and the constructor runs only once all are found, so every field is non-null. A missing
 * view ends bind with a NullPointerException carrying the resource name of the first absent id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentStampcardBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final ImageView footerImage;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ConstraintLayout gridContainer;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView titleText;

  public FragmentStampcardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout footerContainer, @NonNull ImageView footerImage,
      @NonNull TextView footerText, @NonNull ConstraintLayout gridContainer,
      @NonNull GridView gridView, @NonNull RelativeLayout headerContainer,
      @NonNull LinearLayout mainContainer, @NonNull TextView summaryText,
      @NonNull LinearLayout titleContainer, @NonNull ImageView titleImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.footerContainer = footerContainer;
    this.footerImage = footerImage;
    this.footerText = footerText;
    this.gridContainer = gridContainer;
    this.gridView = gridView;
    this.headerContainer = headerContainer;
    this.mainContainer = mainContainer;
    this.summaryText = summaryText;
    this.titleContainer = titleContainer;
    this.titleImage = titleImage;
    this.titleText = titleText;
  }

  @NonNull
  public View getRoot() {
    // Delegates to getRootLayout, so both getters return the same root.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentStampcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must attach the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStampcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by addView, so it reaches bind the same way
    // whether or not it was attached; attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_stampcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStampcardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a jump to the error path below, so the
    // constructor call at its end is reached only with eleven non-null views. A view with a
    // matching id but a different class raises ClassCastException at its cast rather than this
    // error.
    missingId: {
      id = R.id.footerContainer;
      FrameLayout footerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.footerImage;
      ImageView footerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (footerImage == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.gridContainer;
      ConstraintLayout gridContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gridContainer == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      RelativeLayout headerContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView itself is not looked up by id; it must be a LinearLayout or this cast throws.
      return new FragmentStampcardBinding((LinearLayout) rootView, footerContainer, footerImage,
          footerText, gridContainer, gridView, headerContainer, mainContainer, summaryText,
          titleContainer, titleImage, titleText);
    }
    // Example: if gridView is absent, id still equals R.id.gridView when the break happens, so the
    // message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
