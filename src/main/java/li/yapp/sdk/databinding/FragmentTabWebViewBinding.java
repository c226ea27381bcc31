/*
 * Binds the tab web view fragment layout, whose ConstraintLayout root holds a fragment container,
 * a progress bar and a ComposeView toolbar. inflate builds the tree from
 * R.layout.fragment_tab_web_view and calls bind. bind requires all three children and throws,
 * naming the first absent id, when one is missing.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentTabWebViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout base;

  @NonNull
  public final FragmentContainerView customDetailFragment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ComposeView toolbar;

  public FragmentTabWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout base, @NonNull FragmentContainerView customDetailFragment,
      @NonNull ProgressBar progressBar, @NonNull ComposeView toolbar) {
    this.rootView = rootView;
    this.base = base;
    this.customDetailFragment = customDetailFragment;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentTabWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given; attaching happens separately and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabWebViewBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when all children exist.
    ConstraintLayout base = (ConstraintLayout) rootView;

    int id;
    // Lookups run custom_detail_fragment, progress_bar, then toolbar; id keeps the last id tried,
    // which is the missing one when the block is left by break.
    missingId: {
      id = R.id.custom_detail_fragment;
      FragmentContainerView customDetailFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (customDetailFragment == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ComposeView toolbar = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentTabWebViewBinding((ConstraintLayout) rootView, base, customDetailFragment,
          progressBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
