/*
 * Holds the four views and the view model of R.layout.fragment_point_card_landscape, plus the
 * static factories for that layout. The subclass finds the views by id, hands them to the
 * constructor and implements setViewModel, which stores into mViewModel. getViewModel reads that
 * value back. The inflate and bind overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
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
 * Data binding base for fragment_point_card_landscape: the card's three rows and its barcode.
 */
public abstract class FragmentPointCardLandscapeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView barcode;

  @NonNull
  public final android.widget.LinearLayout firstContainer;

  @NonNull
  public final android.widget.LinearLayout secondContainer;

  @NonNull
  public final android.widget.LinearLayout thirdContainer;

  /**
   * Written only by the subclass's setViewModel, which also raises BR.viewModel. It is null before
   * any call.
   */
  @Bindable
  protected li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel mViewModel;

  /**
   * The order of the view parameters matches bindings[1] to bindings[4] in the subclass
   * constructor.
   */
  protected FragmentPointCardLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView barcode,
      android.widget.LinearLayout firstContainer,
      android.widget.LinearLayout secondContainer,
      android.widget.LinearLayout thirdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode = barcode;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
  }

  /**
   * Use this setter rather than the field, so that the dirty bit, the change notice and the rebind
   * request all happen.
   */
  public abstract void setViewModel(@Nullable li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel viewModel);

  @Nullable
  public li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPointCardLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointCardLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding typed as this class.
    return ViewDataBinding.<FragmentPointCardLandscapeBinding>inflateInternal(inflater, R.layout.fragment_point_card_landscape, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointCardLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointCardLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the views without a parent, so no parent's layout parameters are applied and the
    // caller must attach the root view.
    return ViewDataBinding.<FragmentPointCardLandscapeBinding>inflateInternal(inflater, R.layout.fragment_point_card_landscape, null, false, component);
  }

  public static FragmentPointCardLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointCardLandscapeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPointCardLandscapeBinding)bind(component, view, R.layout.fragment_point_card_landscape);
  }
}
