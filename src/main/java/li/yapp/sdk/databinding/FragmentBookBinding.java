/*
 * Binds the book shelf layout, exposing its FrameLayout root and seven required children, among
 * them a ListView, a ComposeView loading screen and a YLHorizontalScrollView with its LinearLayout
 * content. inflate creates the tree from the layout and passes the root to bind, which resolves
 * the children in a fixed order and builds the binding only after every lookup succeeds. A missing
 * child stops the lookups and raises a NullPointerException carrying that child's resource name,
 * so later children are never checked.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ebook.presentation.view.customview.YLHorizontalScrollView;

public final class FragmentBookBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView light;

  @NonNull
  public final ListView list;

  @NonNull
  public final ComposeView loadingScreen;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final YLHorizontalScrollView scrollView;

  @NonNull
  public final ImageView shadow;

  /**
   * Stores the given views without checking them; bind is the path that guarantees none is null.
   */
  public FragmentBookBinding(@NonNull FrameLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView light, @NonNull ListView list, @NonNull ComposeView loadingScreen,
      @NonNull LinearLayout scrollContent, @NonNull YLHorizontalScrollView scrollView,
      @NonNull ImageView shadow) {
    this.rootView = rootView;
    this.bg = bg;
    this.light = light;
    this.list = list;
    this.loadingScreen = loadingScreen;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it; a true attachToParent then
    // adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    // For example, if scroll_content is absent, the checks for bg, light, list and loading_screen
    // pass, the fifth check breaks out with id equal to R.id.scroll_content, and the message names
    // that resource.
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.light;
      ImageView light = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading_screen;
      ComposeView loadingScreen = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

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

      return new FragmentBookBinding((FrameLayout) rootView, bg, light, list, loadingScreen,
          scrollContent, scrollView, shadow);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
