/*
 * Binds the book detail layout, a FrameLayout root with sixteen required children: text views for
 * author, title and summary, two buttons and a ConstraintLayout named buttons, an information
 * ScrollView and TableLayout, three image views, a ComposeView progress indicator and a horizontal
 * scroll view with its content. Both inflate overloads create the tree and pass its root to bind,
 * which resolves the children by ID in the order of the constructor's parameters. A binding exists
 * only when every child was found; otherwise bind throws with the resource name of the first
 * missing one.
 */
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

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ebook.presentation.view.customview.YLHorizontalScrollView;

/**
 * Every field is final and set once in the constructor, so a binding points at the same view
 * instances for its whole lifetime.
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

  /**
   * Parameters are positional and several share a type, four TextViews, three ImageViews and two
   * Buttons, so swapping two of the same type still compiles but wires the wrong view to a field.
   */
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
    // The parent only sizes the root's layout params here, with attaching decided below; parent
    // must be non-null if attachToParent is true.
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
    // Lookups go in field order, author first and title last; with only button_read absent, author
    // through button_buy resolve, the fifth lookup breaks out with id set to R.id.button_read, and
    // nothing after it is searched.
    missingId: {
      id = R.id.author;
      TextView author = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.author_title;
      TextView authorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (authorTitle == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // The cast assumes the view with this ID is a Button; a view of another class under the same
      // ID throws ClassCastException before the null check.
      id = R.id.button_buy;
      Button buttonBuy = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.button_read;
      Button buttonRead = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonRead == null) {
        break missingId;
      }

      id = R.id.buttons;
      ConstraintLayout buttons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.cell;
      LinearLayout cell = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cell == null) {
        break missingId;
      }

      id = R.id.container_information;
      ScrollView containerInformation = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (containerInformation == null) {
        break missingId;
      }

      id = R.id.info_table;
      TableLayout infoTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoTable == null) {
        break missingId;
      }

      id = R.id.light;
      ImageView light = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      id = R.id.progress;
      ComposeView progress = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // This cast needs the view found for scroll_view to be a YLHorizontalScrollView or a
      // subclass of it.
      id = R.id.scroll_view;
      YLHorizontalScrollView scrollView = (YLHorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views; the root itself must be a
      // FrameLayout for the cast to succeed.
      return new FragmentBookDetailBinding((FrameLayout) rootView, author, authorTitle, bg,
          buttonBuy, buttonRead, buttons, cell, containerInformation, infoTable, light, progress,
          scrollContent, scrollView, shadow, summary, title);
    }
    // id still holds the ID of the lookup that broke out, so the exception names exactly one
    // child, the first missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
