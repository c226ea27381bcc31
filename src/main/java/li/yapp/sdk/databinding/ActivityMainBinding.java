/*
 * Holds typed references to the views of the main activity layout, so callers can reach them
 * without their own id lookups. A caller either inflates the layout through inflate, which hands
 * the new root to bind, or passes an already inflated root straight to bind. bind looks up each
 * required child by id and wraps the custom background and navigation bar children in their own
 * binding objects. It throws a NullPointerException naming the first child it cannot find. The
 * root must be a ConstraintLayout, and it is stored twice, as rootView and as main.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class ActivityMainBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView content;

  /**
   * Holds the nested binding that bind builds from the view it finds under the custom background
   * id, not the raw view itself.
   */
  @NonNull
  public final CustomBackgroundBinding customBackgroundView;

  @NonNull
  public final ComposeView errorScreen;

  /**
   * Same object as rootView, because bind casts the root itself into this field instead of looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NavigationBarBinding mainNavigationBarLayout;

  @NonNull
  public final FrameLayout musicPlayerContainer;

  @NonNull
  public final FrameLayout navigationBarContainer;

  @NonNull
  public final FrameLayout navigationBarContentContainer;

  @NonNull
  public final ConstraintLayout navigationBarLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ComposeView tabbar;

  @NonNull
  public final FrameLayout tangerineIconLayout;

  /**
   * Stores the references as given without checking them; bind is the path that finds them in an
   * inflated layout.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView content, @NonNull CustomBackgroundBinding customBackgroundView,
      @NonNull ComposeView errorScreen, @NonNull ConstraintLayout main,
      @NonNull NavigationBarBinding mainNavigationBarLayout,
      @NonNull FrameLayout musicPlayerContainer, @NonNull FrameLayout navigationBarContainer,
      @NonNull FrameLayout navigationBarContentContainer,
      @NonNull ConstraintLayout navigationBarLayout, @NonNull ProgressBar progressBar,
      @NonNull ComposeView tabbar, @NonNull FrameLayout tangerineIconLayout) {
    this.rootView = rootView;
    this.content = content;
    this.customBackgroundView = customBackgroundView;
    this.errorScreen = errorScreen;
    this.main = main;
    this.mainNavigationBarLayout = mainNavigationBarLayout;
    this.musicPlayerContainer = musicPlayerContainer;
    this.navigationBarContainer = navigationBarContainer;
    this.navigationBarContentContainer = navigationBarContentContainer;
    this.navigationBarLayout = navigationBarLayout;
    this.progressBar = progressBar;
    this.tabbar = tabbar;
    this.tangerineIconLayout = tangerineIconLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-supplied layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself. The
    // parent, when given, only supplies layout params, and attaching is done by hand below. A true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.content;
      // The lookup searches the root's descendants. The cast assumes the view with this id is a
      // FragmentContainerView, and a view of another type raises ClassCastException rather than
      // the missing-view error.
      FragmentContainerView content = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.custom_background_view;
      View customBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (customBackgroundView == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before the later children are looked
      // up.
      CustomBackgroundBinding binding_customBackgroundView = CustomBackgroundBinding.bind(customBackgroundView);

      id = R.id.error_screen;
      ComposeView errorScreen = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (errorScreen == null) {
        break missingId;
      }

      // The cast happens here, before the remaining lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException even when all later children are present.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.main_navigation_bar_layout;
      View mainNavigationBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigationBarLayout == null) {
        break missingId;
      }
      NavigationBarBinding binding_mainNavigationBarLayout = NavigationBarBinding.bind(mainNavigationBarLayout);

      id = R.id.music_player_container;
      FrameLayout musicPlayerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (musicPlayerContainer == null) {
        break missingId;
      }

      id = R.id.navigation_bar_container;
      FrameLayout navigationBarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (navigationBarContainer == null) {
        break missingId;
      }

      id = R.id.navigation_bar_content_container;
      FrameLayout navigationBarContentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (navigationBarContentContainer == null) {
        break missingId;
      }

      id = R.id.navigation_bar_layout;
      ConstraintLayout navigationBarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (navigationBarLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabbar;
      ComposeView tabbar = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (tabbar == null) {
        break missingId;
      }

      id = R.id.tangerine_icon_layout;
      FrameLayout tangerineIconLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tangerineIconLayout == null) {
        break missingId;
      }

      // Reached only when all eleven id lookups have succeeded; the root is cast again for
      // rootView, giving the same object as main.
      return new ActivityMainBinding((ConstraintLayout) rootView, content,
          binding_customBackgroundView, errorScreen, main, binding_mainNavigationBarLayout,
          musicPlayerContainer, navigationBarContainer, navigationBarContentContainer,
          navigationBarLayout, progressBar, tabbar, tangerineIconLayout);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry. If the
    // tab bar is missing, for example, the message ends with a name ending in id/tabbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
