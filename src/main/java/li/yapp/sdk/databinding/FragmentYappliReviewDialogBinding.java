/*
 * Data binding for the review dialog layout, exposing eleven child views and four bindable
 * variables: a loading flag, a sent flag, a star count and a view model. The setters are abstract,
 * so a concrete subclass supplies them, while the getters read the protected fields. Every inflate
 * and bind overload ends in a ViewDataBinding call with R.layout.fragment_yappli_review_dialog.
 * The binding component passed along is null unless a deprecated overload is given one.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;

public abstract class FragmentYappliReviewDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialButton reviewCancelButton;

  @NonNull
  public final MaterialButton reviewSendButton;

  @NonNull
  public final ImageView thanksAppIcon;

  @NonNull
  public final TextView thanksDescriptionText;

  @NonNull
  public final TextView thanksText;

  @NonNull
  public final TextView titleText;

  /**
   * Boxed, so null is a valid state distinct from false; getIsLoading returns it unchanged.
   */
  protected Boolean mIsLoading;

  protected Boolean mIsSent;

  /**
   * Primitive int, so it reads 0 until a value is stored.
   */
  protected int mStarCount;

  protected YappliReviewDialogViewModel mViewModel;

  public FragmentYappliReviewDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appIcon, MaterialButton closeButton,
      TextView descriptionText, ProgressBar progress, RatingBar ratingBar,
      MaterialButton reviewCancelButton, MaterialButton reviewSendButton, ImageView thanksAppIcon,
      TextView thanksDescriptionText, TextView thanksText, TextView titleText) {
    // The base class receives the component, root view and local field count; the view fields
    // below are assigned from arguments, not looked up here.
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.closeButton = closeButton;
    this.descriptionText = descriptionText;
    this.progress = progress;
    this.ratingBar = ratingBar;
    this.reviewCancelButton = reviewCancelButton;
    this.reviewSendButton = reviewSendButton;
    this.thanksAppIcon = thanksAppIcon;
    this.thanksDescriptionText = thanksDescriptionText;
    this.thanksText = thanksText;
    this.titleText = titleText;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsSent(@Nullable Boolean isSent);

  @Nullable
  public Boolean getIsSent() {
    return mIsSent;
  }

  public abstract void setStarCount(int starCount);

  public int getStarCount() {
    return mStarCount;
  }

  public abstract void setViewModel(@Nullable YappliReviewDialogViewModel viewModel);

  @Nullable
  public YappliReviewDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentYappliReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with a null component, which inflates with
    // no parent and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentYappliReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds a null binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentYappliReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns its
    // binding; its generic return type fits this class without a cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_yappli_review_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentYappliReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_yappli_review_dialog, null, false, component);
  }

  public static FragmentYappliReviewDialogBinding bind(@NonNull View view) {
    // Unlike the other factories, this one has no @NonNull mark; it passes a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentYappliReviewDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast to this class.
    return (FragmentYappliReviewDialogBinding)ViewDataBinding.bind(component, view, R.layout.fragment_yappli_review_dialog);
  }
}
