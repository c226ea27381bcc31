/*
 * Declares the data-binding contract for the toolbar_product_detail layout: three view fields, a
 * product-detail view model slot and static factories. Every inflate overload ends in
 * inflateInternal with the same layout resource, and bind casts what the framework returns to this
 * type. The concrete subclass supplies setViewModel and does the actual binding of views to the
 * view model.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel;

public abstract class ToolbarProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout customToolbar;

  @NonNull
  public final ImageButton toolbarActionButton;

  @NonNull
  public final ImageButton toolbarInfoButton;

  /**
   * Holds the current view model, which may be null. It is written by the subclass's setViewModel
   * and read back by getViewModel.
   */
  protected YLProductDetailViewModel mViewModel;

  public ToolbarProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout customToolbar, ImageButton toolbarActionButton, ImageButton toolbarInfoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.toolbarActionButton = toolbarActionButton;
    this.toolbarInfoButton = toolbarInfoButton;
  }

  public abstract void setViewModel(@Nullable YLProductDetailViewModel viewModel);

  @Nullable
  public YLProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ToolbarProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload with a null component, so the view is
    // inflated without a parent and left unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ToolbarProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarProductDetailBinding>inflateInternal(inflater, R.layout.toolbar_product_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarProductDetailBinding>inflateInternal(inflater, R.layout.toolbar_product_detail, null, false, component);
  }

  public static ToolbarProductDetailBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ToolbarProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from toolbar_product_detail, since that layout id is
    // what the framework call is given.
    return (ToolbarProductDetailBinding)bind(component, view, R.layout.toolbar_product_detail);
  }
}
