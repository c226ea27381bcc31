/*
 * Function1 that handles the result of a send-mail request: on success it reports completion
 * through the login callback and stops the background blur, and on failure it shows the send-mail
 * error with an ErrorType derived from the exception. Each callback is skipped when it is null,
 * and shouldBlock is set back to false for every response.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.model.ErrorType;
import li.yapp.sdk.features.auth.data.firebase.YLFirebaseResponse;

import kotlin.jvm.internal.Intrinsics;

public final class SendMailResponseHandler extends Lambda implements Function1 {
  public final YLAuthViewModel viewModel;

  public SendMailResponseHandler(YLAuthViewModel yLAuthViewModel) {
    super(1);
    this.viewModel = yLAuthViewModel;
  }

  @Override
  public final Object invoke(Object obj) {
    YLFirebaseResponse yLFirebaseResponse = (YLFirebaseResponse) obj;
    Intrinsics.checkNotNullParameter(yLFirebaseResponse, "it");
    boolean z = yLFirebaseResponse instanceof YLFirebaseResponse.Success;
    YLAuthViewModel yLAuthViewModel = this.viewModel;
    if (z) {
      YLAuthViewModel.LoginCallback callback = yLAuthViewModel.getLoginCallback();
      if (callback != null) {
        callback.showSendMailComplete();
      }

      YLAuthViewModel.BackgroundCallback callback2 = yLAuthViewModel.getBackgroundCallback();
      if (callback2 != null) {
        callback2.stopBlur();
      }
    } else if (yLFirebaseResponse instanceof YLFirebaseResponse.Failed) {
      YLAuthViewModel.Companion companion = YLAuthViewModel.Companion;
      companion.getTAG();
      Exception e = ((YLFirebaseResponse.Failed) yLFirebaseResponse).getE();
      if (e != null) {
        e.getMessage();
      }

      Exception e2 = ((YLFirebaseResponse.Failed) yLFirebaseResponse).getE();
      // A Failed with no exception, or one that fromNetWorkError maps to null, falls back to
      // ErrorType.UnknownError, so showError always gets a non-null type.
      ErrorType fromNetWorkError = e2 != null ? ErrorType.Companion.fromNetWorkError(e2) : null;
      if (fromNetWorkError == null) {
        fromNetWorkError = ErrorType.UnknownError;
      }

      YLAuthViewModel.BackgroundCallback callback3 = yLAuthViewModel.getBackgroundCallback();
      if (callback3 != null) {
        callback3.showError(R.string.auth_message_send_mail_error, fromNetWorkError);
      }

    }

    // Runs after both branches, and also for a response that is neither Success nor Failed.
    yLAuthViewModel.setShouldBlock(false);
    return Unit.INSTANCE;
  }
}
