/*
 * Abstract data binding for content_valvilia_detail_stock, which shows a single stock text taken
 * from a YLValviLiaDetailViewModel. The static inflate and bind methods all lead to
 * ViewDataBinding helpers keyed by this layout's id. ContentValviliaDetailStockBindingImpl
 * supplies setViewModel and keeps stockText in step with the model.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel;

/**
 * Holds the stock text view of content_valvilia_detail_stock and the view model it reads. The
 * concrete subclass provides setViewModel and the binding logic.
 */
public abstract class ContentValviliaDetailStockBinding extends ViewDataBinding {
  @NonNull
  public final TextView stockText;

  /**
   * Set by the subclass's setViewModel and read back both by getViewModel and by the subclass's
   * executeBindings as the start of the itemData chain.
   */
  protected YLValviLiaDetailViewModel mViewModel;

  /**
   * The Impl passes 1 as _localFieldCount, the single registration slot it uses for itemData.
   */
  public ContentValviliaDetailStockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView stockText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stockText = stockText;
  }

  public abstract void setViewModel(@Nullable YLValviLiaDetailViewModel viewModel);

  @Nullable
  public YLValviLiaDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentValviliaDetailStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reads the shared binder mapper
    DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
    // Passing a null component routes this call through the deprecated four-argument overload,
    // which does the actual inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ContentValviliaDetailStockBinding inflate(@NonNull LayoutInflater inflater) {
    // reads the shared binder mapper
    DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
    // Ends in inflateInternal with a null parent and attachToRoot false, so the root is returned
    // unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ContentValviliaDetailStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.content_valvilia_detail_stock under root and returns the
    // binding created for that layout id.
    return ViewDataBinding.<ContentValviliaDetailStockBinding>inflateInternal(inflater, R.layout.content_valvilia_detail_stock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContentValviliaDetailStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentValviliaDetailStockBinding>inflateInternal(inflater, R.layout.content_valvilia_detail_stock, null, false, component);
  }

  public static ContentValviliaDetailStockBinding bind(@NonNull View view) {
    // reads the shared binder mapper
    DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
    // Delegates to the two-argument overload with a null component, which binds an already
    // inflated view rather than creating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static ContentValviliaDetailStockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from content_valvilia_detail_stock.
    return (ContentValviliaDetailStockBinding)bind(component, view, R.layout.content_valvilia_detail_stock);
  }
}
