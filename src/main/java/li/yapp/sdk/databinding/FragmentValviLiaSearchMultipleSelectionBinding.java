/*
 * Abstract binding for fragment_ec_connect_search_multiple_selection that holds five views from
 * the layout and one bindable SearchMultipleSelectionInfo. The concrete subclass finds the views
 * by id and passes them to the constructor. setInfo, implemented there, stores the value in mInfo
 * and schedules a rebind, while getInfo reads it back. Static inflate and bind overloads pass the
 * default binding component on to ViewDataBinding with this layout's id.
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
 * Data binding base for fragment_ec_connect_search_multiple_selection: the toolbar (titled by the
 * condition shown, info), the choice list, its clear and OK buttons and the loading animation.
 */
public abstract class FragmentValviLiaSearchMultipleSelectionBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and assigned once, in the order clear, list, loading, ok, toolbar
   * that the constructor takes.
   */
  @NonNull
  public final android.widget.TextView clear;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView loading;

  @NonNull
  public final android.widget.TextView ok;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo mInfo;

  protected FragmentValviLiaSearchMultipleSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView clear,
      androidx.recyclerview.widget.RecyclerView list,
      com.airbnb.lottie.LottieAnimationView loading,
      android.widget.TextView ok,
      androidx.appcompat.widget.Toolbar toolbar) {
    // The subclass passes 0, as info is not an observable the binding listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.list = list;
    this.loading = loading;
    this.ok = ok;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is allowed.
   */
  public abstract void setInfo(@Nullable li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo info);

  @Nullable
  public li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo getInfo() {
    // Returns the last value given to setInfo, possibly null.
    return mInfo;
  }

  @NonNull
  public static FragmentValviLiaSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValviLiaSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree stays detached, and root is used only for layout
    // parameters.
    return ViewDataBinding.<FragmentValviLiaSearchMultipleSelectionBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_search_multiple_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValviLiaSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValviLiaSearchMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentValviLiaSearchMultipleSelectionBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_search_multiple_selection, null, false, component);
  }

  public static FragmentValviLiaSearchMultipleSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValviLiaSearchMultipleSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the result is cast from the base-class bind.
    return (FragmentValviLiaSearchMultipleSelectionBinding)bind(component, view, R.layout.fragment_ec_connect_search_multiple_selection);
  }
}
