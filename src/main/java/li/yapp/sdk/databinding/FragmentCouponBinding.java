/*
 * Declares the data-binding type for the coupon layout: it exposes an empty-message TextView and a
 * RecyclerView list, and holds a YLCouponViewModel that a subclass stores through setViewModel.
 * The static inflate and bind overloads all delegate to ViewDataBinding's inflateInternal or bind
 * with R.layout.fragment_coupon, passing a null component when none is given.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel;

public abstract class FragmentCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final RecyclerView list;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a view model
   * is set.
   */
  protected YLCouponViewModel mViewModel;

  public FragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyMessage, RecyclerView list) {
    // _localFieldCount tells the base class how many observable values this binding can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMessage = emptyMessage;
    this.list = list;
  }

  public abstract void setViewModel(@Nullable YLCouponViewModel viewModel);

  @Nullable
  public YLCouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, null, false, component);
  }

  @Deprecated
  public static FragmentCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned ViewDataBinding is cast, so the view must come from the fragment_coupon layout
    // for the cast to hold.
    return (FragmentCouponBinding)bind(component, view, R.layout.fragment_coupon);
  }
}
