/*
 * Declares the data binding for the fragment_shop_list layout. It holds typed references to the
 * cancel button, result list, search bar card, its container, its icon and its autocomplete text
 * field, plus a bindable YLShopListViewModel. Concrete behaviour, such as storing the view model
 * and scheduling rebinds, comes from the subclass that implements setViewModel. The static inflate
 * and bind overloads either resolve the binding through the data binding library with the default
 * component or accept an explicit component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel;

public abstract class FragmentShopListBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CardView searchBar;

  @NonNull
  public final RelativeLayout searchBarContainer;

  @NonNull
  public final ImageView searchBarIcon;

  @NonNull
  public final YLAutoCompleteTextView searchBarText;

  /**
   * Protected so the subclass can assign it in setViewModel; getViewModel only reads it back, and
   * the value may be null before a view model is set.
   */
  @Bindable
  protected YLShopListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view references
   * come from the subclass, which pulls them from the mapped layout.
   */
  public FragmentShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, RecyclerView list, CardView searchBar, RelativeLayout searchBarContainer,
      ImageView searchBarIcon, YLAutoCompleteTextView searchBarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.list = list;
    this.searchBar = searchBar;
    this.searchBarContainer = searchBarContainer;
    this.searchBarIcon = searchBarIcon;
    this.searchBarText = searchBarText;
  }

  /**
   * Left abstract because setting the view model must also mark bindings dirty and request a
   * rebind, which only the subclass knows how to do.
   */
  public abstract void setViewModel(@Nullable YLShopListViewModel viewModel);

  @Nullable
  public YLShopListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default binding component installed through DataBindingUtil, which
    // may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_shop_list through the data binding library, which chooses
    // the binding class registered for that layout ID.
    return ViewDataBinding.<FragmentShopListBinding>inflateInternal(inflater, R.layout.fragment_shop_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attachment.
    return ViewDataBinding.<FragmentShopListBinding>inflateInternal(inflater, R.layout.fragment_shop_list, null, false, component);
  }

  public static FragmentShopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   */
  @Deprecated
  public static FragmentShopListBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited three-argument bind resolves the binding registered for fragment_shop_list.
    // The cast assumes the view really came from that layout.
    return (FragmentShopListBinding)bind(component, view, R.layout.fragment_shop_list);
  }
}
