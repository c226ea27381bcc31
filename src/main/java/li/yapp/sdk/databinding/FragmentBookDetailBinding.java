package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.parcel2.ViewLookup;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ebook.presentation.view.customview.YLHorizontalScrollView;

/**
 * Binding for fragment_book_detail. All sixteen children are required; bind either fills every
 * field or throws.
 */
public final class FragmentBookDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView authorTitle;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final Button buttonBuy;

  @NonNull
  public final Button buttonRead;

  @NonNull
  public final ConstraintLayout buttons;

  @NonNull
  public final LinearLayout cell;

  @NonNull
  public final ScrollView containerInformation;

  @NonNull
  public final TableLayout infoTable;

  @NonNull
  public final ImageView light;

  @NonNull
  public final ComposeView progress;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final YLHorizontalScrollView scrollView;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  public FragmentBookDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView author,
      @NonNull TextView authorTitle, @NonNull ImageView bg, @NonNull Button buttonBuy,
      @NonNull Button buttonRead, @NonNull ConstraintLayout buttons, @NonNull LinearLayout cell,
      @NonNull ScrollView containerInformation, @NonNull TableLayout infoTable,
      @NonNull ImageView light, @NonNull ComposeView progress, @NonNull LinearLayout scrollContent,
      @NonNull YLHorizontalScrollView scrollView, @NonNull ImageView shadow,
      @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.authorTitle = authorTitle;
    this.bg = bg;
    this.buttonBuy = buttonBuy;
    this.buttonRead = buttonRead;
    this.buttons = buttons;
    this.cell = cell;
    this.containerInformation = containerInformation;
    this.infoTable = infoTable;
    this.light = light;
    this.progress = progress;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.shadow = shadow;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Adding it is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookDetailBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // With several IDs absent, only the earliest in this sequence is reported. Fixing it may
      // then surface the next one.
      id = R.id.author;
      TextView author = (TextView) ViewLookup.findChildView(id, rootView);
      if (author == null) {
        break missingId;
      }

      id = R.id.author_title;
      TextView authorTitle = (TextView) ViewLookup.findChildView(id, rootView);
      if (authorTitle == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = (ImageView) ViewLookup.findChildView(id, rootView);
      if (bg == null) {
        break missingId;
      }

      id = R.id.button_buy;
      Button buttonBuy = (Button) ViewLookup.findChildView(id, rootView);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.button_read;
      Button buttonRead = (Button) ViewLookup.findChildView(id, rootView);
      if (buttonRead == null) {
        break missingId;
      }

      id = R.id.buttons;
      ConstraintLayout buttons = (ConstraintLayout) ViewLookup.findChildView(id, rootView);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.cell;
      LinearLayout cell = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (cell == null) {
        break missingId;
      }

      id = R.id.container_information;
      ScrollView containerInformation = (ScrollView) ViewLookup.findChildView(id, rootView);
      if (containerInformation == null) {
        break missingId;
      }

      id = R.id.info_table;
      TableLayout infoTable = (TableLayout) ViewLookup.findChildView(id, rootView);
      if (infoTable == null) {
        break missingId;
      }

      id = R.id.light;
      ImageView light = (ImageView) ViewLookup.findChildView(id, rootView);
      if (light == null) {
        break missingId;
      }

      id = R.id.progress;
      ComposeView progress = (ComposeView) ViewLookup.findChildView(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The scroll_view child must be a YLHorizontalScrollView; any other view type makes this
      // cast throw.
      YLHorizontalScrollView scrollView = (YLHorizontalScrollView) ViewLookup.findChildView(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = (ImageView) ViewLookup.findChildView(id, rootView);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = (TextView) ViewLookup.findChildView(id, rootView);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewLookup.findChildView(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The order must match the constructor. Several arguments share a type (four ImageViews,
      // four TextViews, two Buttons, two LinearLayouts), so a swap still compiles. The root must
      // be a FrameLayout.
      return new FragmentBookDetailBinding((FrameLayout) rootView, author, authorTitle, bg,
          buttonBuy, buttonRead, buttons, cell, containerInformation, infoTable, light, progress,
          scrollContent, scrollView, shadow, summary, title);
    }
    // id holds the failed lookup, and throwing here keeps partial bindings from escaping.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
