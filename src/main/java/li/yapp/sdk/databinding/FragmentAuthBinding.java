/*
 * Declares the data-binding surface for the fragment_auth layout: final references to its child
 * views, a slot for a YLAuthViewModel and static factories. A concrete subclass supplies
 * setViewModel and the binding logic. The views include plain text and edit fields, image buttons,
 * several FrameLayout containers, three ComposeView hosts and a Lottie animation view, all fixed
 * once in the constructor. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.fragment_auth, and passes a null component unless a caller
 * supplies one.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

public abstract class FragmentAuthBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView forgetBody;

  @NonNull
  public final YLAnimationImageButton forgetClose;

  @NonNull
  public final FrameLayout forgetContainer;

  @NonNull
  public final ImageView forgetEmailDelete;

  @NonNull
  public final EditText forgetEmailInput;

  @NonNull
  public final TextView forgetEmailLabel;

  @NonNull
  public final FrameLayout forgetEmailUnderline;

  /**
   * forgetLabel, forgetSendMailButton and loginButton are ComposeView instances, so their content
   * is provided through Compose rather than by child views in the layout.
   */
  @NonNull
  public final ComposeView forgetLabel;

  @NonNull
  public final TextView forgetPasswordOptionMessage;

  @NonNull
  public final ComposeView forgetSendMailButton;

  @NonNull
  public final TextView forgetTitle;

  @NonNull
  public final ImageView idDelete;

  @NonNull
  public final EditText idInput;

  @NonNull
  public final TextView idLabel;

  @NonNull
  public final FrameLayout idUnderline;

  @NonNull
  public final FrameLayout inputContainer;

  @NonNull
  public final ComposeView loginButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final AppCompatTextView logoText;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final ImageView passwordShow;

  @NonNull
  public final FrameLayout passwordUnderline;

  /**
   * A LottieAnimationView, so this view plays a Lottie animation.
   */
  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final TextView sendMailCompleteBody;

  @NonNull
  public final FrameLayout sendMailCompleteContainer;

  @NonNull
  public final TextView sendMailCompleteTitle;

  @NonNull
  public final ConstraintLayout sendMailContainer;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final ImageView splashLogoImage;

  @NonNull
  public final AppCompatTextView splashLogoText;

  /**
   * Written by a subclass's setViewModel and returned by getViewModel; it stays null until one is
   * set.
   */
  protected YLAuthViewModel mViewModel;

  /**
   * Parameters arrive in the same order as the fields, and each is stored exactly once into its
   * final field; the subclass extracts them from the inflated layout before calling here.
   */
  public FragmentAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView forgetBody, YLAnimationImageButton forgetClose,
      FrameLayout forgetContainer, ImageView forgetEmailDelete, EditText forgetEmailInput,
      TextView forgetEmailLabel, FrameLayout forgetEmailUnderline, ComposeView forgetLabel,
      TextView forgetPasswordOptionMessage, ComposeView forgetSendMailButton, TextView forgetTitle,
      ImageView idDelete, EditText idInput, TextView idLabel, FrameLayout idUnderline,
      FrameLayout inputContainer, ComposeView loginButton, ImageView logoImage,
      AppCompatTextView logoText, EditText passwordInput, TextView passwordLabel,
      ImageView passwordShow, FrameLayout passwordUnderline, LottieAnimationView progress,
      TextView sendMailCompleteBody, FrameLayout sendMailCompleteContainer,
      TextView sendMailCompleteTitle, ConstraintLayout sendMailContainer,
      FrameLayout splashContainer, ImageView splashLogoImage, AppCompatTextView splashLogoText) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.forgetBody = forgetBody;
    this.forgetClose = forgetClose;
    this.forgetContainer = forgetContainer;
    this.forgetEmailDelete = forgetEmailDelete;
    this.forgetEmailInput = forgetEmailInput;
    this.forgetEmailLabel = forgetEmailLabel;
    this.forgetEmailUnderline = forgetEmailUnderline;
    this.forgetLabel = forgetLabel;
    this.forgetPasswordOptionMessage = forgetPasswordOptionMessage;
    this.forgetSendMailButton = forgetSendMailButton;
    this.forgetTitle = forgetTitle;
    this.idDelete = idDelete;
    this.idInput = idInput;
    this.idLabel = idLabel;
    this.idUnderline = idUnderline;
    this.inputContainer = inputContainer;
    this.loginButton = loginButton;
    this.logoImage = logoImage;
    this.logoText = logoText;
    this.passwordInput = passwordInput;
    this.passwordLabel = passwordLabel;
    this.passwordShow = passwordShow;
    this.passwordUnderline = passwordUnderline;
    this.progress = progress;
    this.sendMailCompleteBody = sendMailCompleteBody;
    this.sendMailCompleteContainer = sendMailCompleteContainer;
    this.sendMailCompleteTitle = sendMailCompleteTitle;
    this.sendMailContainer = sendMailContainer;
    this.splashContainer = splashContainer;
    this.splashLogoImage = splashLogoImage;
    this.splashLogoText = splashLogoText;
  }

  public abstract void setViewModel(@Nullable YLAuthViewModel viewModel);

  @Nullable
  public YLAuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // The mapper value is read but not used.
    DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
    // With null as the second argument, this call resolves to the deprecated (LayoutInflater,
    // Object) overload, so the view is inflated with no parent and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The mapper value is read but not used.
    DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
    // Forwards root and attachToRoot unchanged, adding a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_auth and returns the binding created for it.
    return ViewDataBinding.<FragmentAuthBinding>inflateInternal(inflater, R.layout.fragment_auth, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthBinding>inflateInternal(inflater, R.layout.fragment_auth, null, false, component);
  }

  public static FragmentAuthBinding bind(@NonNull View view) {
    // The mapper value is read but not used.
    DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
    // Binds an already inflated view with no component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_auth.
    return (FragmentAuthBinding)bind(component, view, R.layout.fragment_auth);
  }
}
