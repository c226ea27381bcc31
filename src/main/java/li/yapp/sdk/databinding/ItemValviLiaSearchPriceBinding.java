/*
 * Binding base for the price-range row of a search screen. It exposes the row's views: a title, a
 * range text, and inside a ConstraintLayout two editable price fields, each with its own label and
 * background view. It also holds two bindable values, the price info and the price item. The
 * subclass implements the setters, which store the value and schedule a rebind; the getters return
 * what was last stored, or null before any set. Text typed in the price fields flows back into the
 * price item's min and max values through PriceTextListener.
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

public abstract class ItemValviLiaSearchPriceBinding extends ViewDataBinding {
  /**
   * The upper bound; the kind 0 listener writes its text into the price item's maxPrice LiveData.
   */
  @NonNull
  public final android.widget.EditText maxPrice;

  @NonNull
  public final android.view.View maxPriceBackground;

  @NonNull
  public final android.widget.TextView maxPriceLabel;

  /**
   * The lower bound; the kind 1 listener writes its text into the price item's minPrice LiveData.
   */
  @NonNull
  public final android.widget.EditText minPrice;

  @NonNull
  public final android.view.View minPriceBackground;

  @NonNull
  public final android.widget.TextView minPriceLabel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout priceContainer;

  @NonNull
  public final android.widget.TextView range;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Null until setPriceInfo is called; the subclass reads it on rebind.
   */
  @Bindable
  protected li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo mPriceInfo;

  /**
   * Holds the LiveData that both price fields write into; while it is null, PriceTextListener
   * drops the typed text.
   */
  @Bindable
  protected li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem mPriceItem;

  /**
   * The views arrive in alphabetical order by id, so a subclass must pass them in exactly this
   * order. The types alone would not catch a swapped pair of EditTexts or TextViews.
   */
  protected ItemValviLiaSearchPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText maxPrice,
      android.view.View maxPriceBackground,
      android.widget.TextView maxPriceLabel,
      android.widget.EditText minPrice,
      android.view.View minPriceBackground,
      android.widget.TextView minPriceLabel,
      androidx.constraintlayout.widget.ConstraintLayout priceContainer,
      android.widget.TextView range,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maxPrice = maxPrice;
    this.maxPriceBackground = maxPriceBackground;
    this.maxPriceLabel = maxPriceLabel;
    this.minPrice = minPrice;
    this.minPriceBackground = minPriceBackground;
    this.minPriceLabel = minPriceLabel;
    this.priceContainer = priceContainer;
    this.range = range;
    this.title = title;
  }

  public abstract void setPriceInfo(@Nullable li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo priceInfo);

  @Nullable
  public li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo getPriceInfo() {
    return mPriceInfo;
  }

  public abstract void setPriceItem(@Nullable li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem priceItem);

  @Nullable
  public li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem getPriceItem() {
    return mPriceItem;
  }

  @NonNull
  public static ItemValviLiaSearchPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params; the default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemValviLiaSearchPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemValviLiaSearchPriceBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemValviLiaSearchPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row's root layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValviLiaSearchPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemValviLiaSearchPriceBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_price, null, false, component);
  }

  public static ItemValviLiaSearchPriceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_ec_connect_search_price without inflating it again;
    // the cast holds because bind is given that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemValviLiaSearchPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemValviLiaSearchPriceBinding)bind(component, view, R.layout.item_ec_connect_search_price);
  }
}
