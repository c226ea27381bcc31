/*
 * Declares the data binding for fragment_product_detail: final fields for its views, including the
 * included toolbar's own binding, and a YLProductDetailViewModel slot that a concrete subclass
 * fills through setViewModel. The static inflate and bind methods all end in ViewDataBinding's
 * inflateInternal or bind with this layout id and cast the result; the overloads without a
 * component pass null.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import li.yapp.sdk.R;
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel;

/**
 * A data binding class for the layout fragment_product_detail.
 */
public abstract class FragmentProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downwardsarrow;

  @NonNull
  public final RelativeLayout info;

  @NonNull
  public final ImageView infoBackground;

  @NonNull
  public final LinearLayout infoInner;

  @NonNull
  public final TextView infoSummary;

  @NonNull
  public final TableLayout infoTable;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final ImageView modalView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToolbarProductDetailBinding toolbar;

  @NonNull
  public final ImageView upwardsarrow;

  @NonNull
  public final JazzyViewPager viewPager;

  /**
   * Protected so the concrete subclass can store it; getViewModel returns whatever was last set,
   * null before any call.
   */
  protected YLProductDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view references
   * are supplied by the subclass from its mapped bindings array.
   */
  public FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downwardsarrow, RelativeLayout info, ImageView infoBackground,
      LinearLayout infoInner, TextView infoSummary, TableLayout infoTable, TextView infoTitle,
      ImageView modalView, ScrollView scrollView, ToolbarProductDetailBinding toolbar,
      ImageView upwardsarrow, JazzyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downwardsarrow = downwardsarrow;
    this.info = info;
    this.infoBackground = infoBackground;
    this.infoInner = infoInner;
    this.infoSummary = infoSummary;
    this.infoTable = infoTable;
    this.infoTitle = infoTitle;
    this.modalView = modalView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.upwardsarrow = upwardsarrow;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the model, marks its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(YLProductDetailViewModel viewModel);

  public YLProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
    // Delegates to the component overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if the layout resolves to a subclass of this type, such as
    // FragmentProductDetailBindingImpl.
    return (FragmentProductDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
    // Passes on with no parent, so the inflated layout is not attached anywhere.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the caller to add the root view.
    return (FragmentProductDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_product_detail, null, false, component);
  }

  public static FragmentProductDetailBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
    // Binds with a null component; the view must be the root of a tree inflated from
    // fragment_product_detail.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentProductDetailBinding bind(@NonNull View view, Object component) {
    // Binds an existing view tree instead of inflating one, casting the result to this type.
    return (FragmentProductDetailBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_product_detail);
  }
}
