/*
 * Binds the photo_gallery layout: a FrameLayout root holding a JazzyViewPager, an ImageView at
 * modal_view, and an info group made of a RelativeLayout, a background ImageView, an inner
 * LinearLayout, title and summary TextViews and a TableLayout. bind finds the eight children one
 * by one and builds the holder only when all are found. The first missing child ends the lookup
 * and is named in the thrown NullPointerException.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class PhotoGalleryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout info;

  @NonNull
  public final ImageView infoBackground;

  @NonNull
  public final LinearLayout infoInner;

  @NonNull
  public final TextView infoSummary;

  @NonNull
  public final TableLayout infoTable;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final ImageView modalView;

  @NonNull
  public final JazzyViewPager viewPager;

  /**
   * Every argument is stored as given and the constructor does no checks, so direct callers must
   * pass non-null views themselves.
   */
  public PhotoGalleryBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout info,
      @NonNull ImageView infoBackground, @NonNull LinearLayout infoInner,
      @NonNull TextView infoSummary, @NonNull TableLayout infoTable, @NonNull TextView infoTitle,
      @NonNull ImageView modalView, @NonNull JazzyViewPager viewPager) {
    this.rootView = rootView;
    this.info = info;
    this.infoBackground = infoBackground;
    this.infoInner = infoInner;
    this.infoSummary = infoSummary;
    this.infoTable = infoTable;
    this.infoTitle = infoTitle;
    this.modalView = modalView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view is attached separately, so the returned root is
    // the FrameLayout, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoGalleryBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, from info to view_pager, with id updated before each one;
    // if info_table and view_pager are both missing, the message names info_table because it is
    // checked first.
    missingId: {
      id = R.id.info;
      RelativeLayout info = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_background;
      ImageView infoBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoBackground == null) {
        break missingId;
      }

      id = R.id.info_inner;
      LinearLayout infoInner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoInner == null) {
        break missingId;
      }

      id = R.id.info_summary;
      TextView infoSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoSummary == null) {
        break missingId;
      }

      id = R.id.info_table;
      TableLayout infoTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoTable == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.modal_view;
      ImageView modalView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (modalView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // view_pager must be a JazzyViewPager or a subclass; another type there throws
      // ClassCastException.
      JazzyViewPager viewPager = (JazzyViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root cast throws ClassCastException if the layout root is
      // not a FrameLayout.
      return new PhotoGalleryBinding((FrameLayout) rootView, info, infoBackground, infoInner,
          infoSummary, infoTable, infoTitle, modalView, viewPager);
    }
    // Reached only through a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
