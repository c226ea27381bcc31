/*
 * Declares the data-binding class for the activity_pr_search layout: its views with ids, exposed
 * as final fields, plus a bindable view model slot whose setter is left abstract. The static
 * inflate and bind methods pass that layout id to ViewDataBinding, which creates the binding
 * object they return. Overloads without a component argument fill in the default component from
 * DataBindingUtil. mViewModel starts null, so getViewModel returns null until a value is stored
 * there.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel;

public abstract class ActivityPrSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final ConstraintLayout progressBarContainer;

  @NonNull
  public final TextView resultCountText;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final ConstraintLayout searchBarContainer;

  @NonNull
  public final ImageView searchBarIcon;

  @NonNull
  public final EditText searchBarText;

  @Bindable
  protected YLPrSearchViewModel mViewModel;

  /**
   * The first three arguments go to ViewDataBinding unchanged, and the view arguments are stored
   * as given without checks.
   */
  public ActivityPrSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, LottieAnimationView progress, ConstraintLayout progressBarContainer,
      TextView resultCountText, RecyclerView resultList, ConstraintLayout searchBar,
      ConstraintLayout searchBarContainer, ImageView searchBarIcon, EditText searchBarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.progress = progress;
    this.progressBarContainer = progressBarContainer;
    this.resultCountText = resultCountText;
    this.resultList = resultList;
    this.searchBar = searchBar;
    this.searchBarContainer = searchBarContainer;
    this.searchBarIcon = searchBarIcon;
    this.searchBarText = searchBarText;
  }

  /**
   * Declared abstract, so the concrete binding decides how the model is stored and when bound
   * expressions are refreshed.
   */
  public abstract void setViewModel(@Nullable YLPrSearchViewModel viewModel);

  @Nullable
  public YLPrSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPrSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload with DataBindingUtil's default
    // component, giving a binding with no parent that is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot goes straight to
    // ViewDataBinding instead of being handled here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the activity_pr_search layout and returns its binding, typed here
    // to this class.
    return ViewDataBinding.<ActivityPrSearchBinding>inflateInternal(inflater, R.layout.activity_pr_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPrSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrSearchBinding>inflateInternal(inflater, R.layout.activity_pr_search, null, false, component);
  }

  public static ActivityPrSearchBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this view and layout id, and its
    // result is cast down to this class.
    return (ActivityPrSearchBinding)bind(component, view, R.layout.activity_pr_search);
  }
}
