/*
 * Function1 run with a Long tick that decides from the view model's focus flags and input values
 * whether the auth background should be blurred. It reads isIdFocused, isPasswordFocused,
 * getInputId and getInputPassword, then calls stopBlur or startBlur on the background callback,
 * and does nothing when that callback is null.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InputBlurObserver extends Lambda implements Function1 {
  public final YLAuthViewModel viewModel;

  public InputBlurObserver(YLAuthViewModel yLAuthViewModel) {
    super(1);
    this.viewModel = yLAuthViewModel;
  }

  @Override
  public final Object invoke(Object obj) {
    Long tick = (Long) obj;
    YLAuthViewModel yLAuthViewModel = this.viewModel;
    // Blur is removed only when neither field is focused and both inputs are null or empty; for
    // example a focused password field, or an id of "a" with nothing focused, falls through to
    // startBlur below.
    if (!yLAuthViewModel.isIdFocused && !yLAuthViewModel.isPasswordFocused) {
      CharSequence inputId = (CharSequence) yLAuthViewModel.getInputId().getValue();
      if (inputId == null || inputId.length() == 0) {
        CharSequence inputPassword = (CharSequence) yLAuthViewModel.getInputPassword().getValue();
        if (inputPassword == null || inputPassword.length() == 0) {
          // Nothing focused and both inputs empty: remove the blur
          if (!yLAuthViewModel.isIdFocused && !yLAuthViewModel.isPasswordFocused) {
            CharSequence inputId2 = (CharSequence) yLAuthViewModel.getInputId().getValue();
            if (inputId2 == null || inputId2.length() == 0) {
              CharSequence inputPassword2 = (CharSequence) yLAuthViewModel.getInputPassword().getValue();
              if (inputPassword2 == null || inputPassword2.length() == 0) {
                YLAuthViewModel.BackgroundCallback callback = yLAuthViewModel.getBackgroundCallback();
                if (callback != null) {
                  callback.stopBlur();
                }
              }
            }
          }
          return Unit.INSTANCE;
        }
      }
    }

    YLAuthViewModel.BackgroundCallback callback = yLAuthViewModel.getBackgroundCallback();
    if (callback != null) {
      callback.startBlur();
    }

    return Unit.INSTANCE;
  }
}
