/*
 * Abstract binding for the fragment_ec_connect_free_word_search layout: it holds the layout's
 * RecyclerView and offers static factories that either inflate the layout or wrap a view already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads. Those give the layout id to ViewDataBinding, where the concrete
 * subclass finds the list and hands it to the constructor.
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
 * Data binding base for fragment_ec_connect_free_word_search: the search history list.
 */
public abstract class FragmentValviLiaFreeWordSearchBinding extends ViewDataBinding {
  /**
   * Non-null and fixed for the binding's life; it is set once, in the constructor.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView historyList;

  protected FragmentValviLiaFreeWordSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView historyList) {
    // The subclass passes 0 as _localFieldCount because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.historyList = historyList;
  }

  @NonNull
  public static FragmentValviLiaFreeWordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValviLiaFreeWordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree stays
    // detached.
    return ViewDataBinding.<FragmentValviLiaFreeWordSearchBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_free_word_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValviLiaFreeWordSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValviLiaFreeWordSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree is detached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentValviLiaFreeWordSearchBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_free_word_search, null, false, component);
  }

  public static FragmentValviLiaFreeWordSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValviLiaFreeWordSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout; the cast narrows the base-class result.
    return (FragmentValviLiaFreeWordSearchBinding)bind(component, view, R.layout.fragment_ec_connect_free_word_search);
  }
}
