/*
 * Holds the eleven views and the view model of R.layout.fragment_point_card_portrait, and gives
 * the static ways to inflate that layout or bind a view made from it. A subclass looks the views
 * up and passes them all to the constructor, which stores each one in a final field. The subclass
 * also implements setViewModel, whose value getViewModel reads back from mViewModel. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones, which hand the layout id to ViewDataBinding.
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
 * Besides the barcode and the three containers that the landscape bindings also hold, this binding
 * exposes a qrCode image, a pinCode text, a codeCard and three Space views.
 */
public abstract class FragmentPointCardPortraitBinding extends ViewDataBinding {
  @NonNull
  public final li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardGlitterImageView backgroundImage;

  @NonNull
  public final android.widget.ImageView barcode;

  @NonNull
  public final android.widget.Space codeAreaSpaceBottom;

  @NonNull
  public final android.widget.Space codeAreaSpaceCenter;

  @NonNull
  public final android.widget.Space codeAreaSpaceTop;

  @NonNull
  public final androidx.cardview.widget.CardView codeCard;

  @NonNull
  public final android.widget.LinearLayout firstContainer;

  @NonNull
  public final android.widget.TextView pinCode;

  @NonNull
  public final android.widget.ImageView qrCode;

  @NonNull
  public final android.widget.LinearLayout secondContainer;

  @NonNull
  public final android.widget.LinearLayout thirdContainer;

  @Bindable
  protected li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel mViewModel;

  /**
   * The views are passed in the alphabetical order of their field names, and the subclass must
   * supply them in exactly this order.
   */
  protected FragmentPointCardPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardGlitterImageView backgroundImage,
      android.widget.ImageView barcode,
      android.widget.Space codeAreaSpaceBottom,
      android.widget.Space codeAreaSpaceCenter,
      android.widget.Space codeAreaSpaceTop,
      androidx.cardview.widget.CardView codeCard,
      android.widget.LinearLayout firstContainer,
      android.widget.TextView pinCode,
      android.widget.ImageView qrCode,
      android.widget.LinearLayout secondContainer,
      android.widget.LinearLayout thirdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.barcode = barcode;
    this.codeAreaSpaceBottom = codeAreaSpaceBottom;
    this.codeAreaSpaceCenter = codeAreaSpaceCenter;
    this.codeAreaSpaceTop = codeAreaSpaceTop;
    this.codeCard = codeCard;
    this.firstContainer = firstContainer;
    this.pinCode = pinCode;
    this.qrCode = qrCode;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
  }

  /**
   * Abstract, so the subclass manages its own dirty bit and rebind request when the model changes.
   */
  public abstract void setViewModel(@Nullable li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel viewModel);

  @Nullable
  public li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPointCardPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentPointCardPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPointCardPortraitBinding>inflateInternal(inflater, R.layout.fragment_point_card_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointCardPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointCardPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<FragmentPointCardPortraitBinding>inflateInternal(inflater, R.layout.fragment_point_card_portrait, null, false, component);
  }

  public static FragmentPointCardPortraitBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointCardPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPointCardPortraitBinding)bind(component, view, R.layout.fragment_point_card_portrait);
  }
}
