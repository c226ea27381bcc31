/*
 * Abstract binding for the fragment_ec_connect_search_top layout with no view fields or variables.
 * Its static inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() when none is
 * given and delegate to ViewDataBinding with this layout's id; the concrete subclass created there
 * completes the binding.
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
 * Data binding base for fragment_ec_connect_search_top: no code of the commit reads a view or variable of it.
 */
public abstract class FragmentValviLiaSearchTopBinding extends ViewDataBinding {
  protected FragmentValviLiaSearchTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Receives 0 from the subclass because nothing in the layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentValviLiaSearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValviLiaSearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise it is returned detached.
    return ViewDataBinding.<FragmentValviLiaSearchTopBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_search_top, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValviLiaSearchTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValviLiaSearchTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so no parent layout parameters apply to the root view.
    return ViewDataBinding.<FragmentValviLiaSearchTopBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_search_top, null, false, component);
  }

  public static FragmentValviLiaSearchTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValviLiaSearchTopBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the base result is cast down.
    return (FragmentValviLiaSearchTopBinding)bind(component, view, R.layout.fragment_ec_connect_search_top);
  }
}
