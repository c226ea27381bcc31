/*
 * Finds the views of fragment_custom_detail by id, with no data binding or observation. inflate
 * creates the layout and hands its root to bind; bind looks up each required child and fails fast
 * if any is absent. The root FrameLayout is stored twice, as rootView and as base, because the
 * layout's root is itself the base view. Once built, an instance is an immutable holder of the
 * views.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.features.webview.presentation.customview.YLSwipeRefreshWebView;

public final class FragmentCustomDetailBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout base;

  @NonNull
  public final FragmentContainerView contentFragment;

  @NonNull
  public final ComposeView loadingView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final YLSwipeRefreshWebView webview;

  public FragmentCustomDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout base,
      @NonNull FragmentContainerView contentFragment, @NonNull ComposeView loadingView,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull YLSwipeRefreshWebView webview) {
    this.rootView = rootView;
    this.base = base;
    this.contentFragment = contentFragment;
    this.loadingView = loadingView;
    this.swipeLayout = swipeLayout;
    this.webview = webview;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent. Attaching afterwards with addView keeps root as the layout's own root, which bind
    // needs, instead of the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_custom_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomDetailBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found when the block is left early
    int id;
    // The labelled block lets all four lookups share one failure path; the block returns on
    // success, so the code after it runs only after a break.
    missingId: {
      // The root is cast rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException before any child is searched.
      FrameLayout base = (FrameLayout) rootView;
      id = R.id.content_fragment;
      // The search is below rootView. A view with this id but a different class fails the cast
      // with ClassCastException, not with the missing-view error.
      FragmentContainerView contentFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ComposeView loadingView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.webview;
      YLSwipeRefreshWebView webview = (YLSwipeRefreshWebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentCustomDetailBinding((FrameLayout) rootView, base, contentFragment,
          loadingView, swipeLayout, webview);
    }
    // getResourceName turns the numeric id into its resource name for the message. The exception
    // is a NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
