/*
 * Function1 that handles the result of a login request for the given email: it hides loading, then
 * on success passes a LoginSuccessCoroutine and the view model's scope to m9.a_2.n and tells the
 * background callback to finish login, and on failure shows the login error. Either way it ends by
 * setting shouldBlock back to false.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel;

import authviewmodel.LoginSuccessCoroutine;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.R;
import li.yapp.sdk.features.auth.data.firebase.YLFirebaseResponse;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResponseHandler extends Lambda implements Function1 {
  public final YLAuthViewModel viewModel;

  public final String email;

  public LoginResponseHandler(String email, YLAuthViewModel yLAuthViewModel) {
    super(1);
    this.viewModel = yLAuthViewModel;
    this.email = email;
  }

  @Override
  public final Object invoke(Object obj) {
    YLFirebaseResponse yLFirebaseResponse = (YLFirebaseResponse) obj;
    Intrinsics.checkNotNullParameter(yLFirebaseResponse, "it");
    YLAuthViewModel yLAuthViewModel = this.viewModel;
    // Loading is hidden before branching, so it goes away for success, for failure and for any
    // other response alike.
    yLAuthViewModel.hideLoading();
    if (yLFirebaseResponse instanceof YLFirebaseResponse.Success) {
      YLAuthViewModel.Companion.getTAG();
      m9.a_2.n(androidx.lifecycle.ViewModelKt.getViewModelScope(yLAuthViewModel), null, 0, new LoginSuccessCoroutine(yLAuthViewModel, this.email, null), 3);
      YLAuthViewModel.BackgroundCallback callback = yLAuthViewModel.getBackgroundCallback();
      if (callback != null) {
        callback.finishLogin();
      }
    } else {
      if (yLFirebaseResponse instanceof YLFirebaseResponse.Failed) {
        YLAuthViewModel.Companion companion = YLAuthViewModel.Companion;
        companion.getTAG();
        Throwable e = ((YLFirebaseResponse.Failed) yLFirebaseResponse).getE();
        if (e != null) {
          e.getMessage();
        }
        YLAuthViewModel.BackgroundCallback callback2 = yLAuthViewModel.getBackgroundCallback();
        if (callback2 != null) {
          // No ErrorType is passed for login failures, so only the message resource tells the user
          // what went wrong.
          callback2.showError(R.string.auth_message_login_error, null);
        }
      }
    }

    yLAuthViewModel.setShouldBlock(false);
    return Unit.INSTANCE;
  }
}
