/*
 * Supplies the static ways to get a FragmentPointCardBinding: inflate R.layout.fragment_point_card
 * with or without a parent, or bind a view already inflated from it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those hand
 * everything to ViewDataBinding.inflateInternal or bind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/**
 * Data binding base for fragment_point_card: no code of the commit reads a view or variable of it.
 */
public abstract class FragmentPointCardBinding extends ViewDataBinding {
  protected FragmentPointCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPointCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has effect only when root is non-null. A non-null root also supplies the layout
    // parameters for the inflated view.
    return ViewDataBinding.<FragmentPointCardBinding>inflateInternal(inflater, R.layout.fragment_point_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned binding's root view itself.
    return ViewDataBinding.<FragmentPointCardBinding>inflateInternal(inflater, R.layout.fragment_point_card, null, false, component);
  }

  public static FragmentPointCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this type, so the view is expected to come from
    // this layout.
    return (FragmentPointCardBinding)bind(component, view, R.layout.fragment_point_card);
  }
}
