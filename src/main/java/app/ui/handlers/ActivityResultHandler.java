/*
 * Handles an activity result by redirecting to a destination string taken from the returned
 * Intent. Kind 0 reads EX_TRANSITION_URL. Any other kind first requires EX_IS_VALID_BARCODE to be
 * true, then reads EX_BARCODE_COMPLETION. A non-empty destination goes to
 * YLRouter.redirectToFakeEntry, and an Error result is shown in a snackbar on the activity's
 * content view. Result codes other than -1 are ignored.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import li.yapp.sdk.R;
import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.extension.ActivityExtKt;
import li.yapp.sdk.core.presentation.extension.ActivitySnackbarExtKt;

public final class ActivityResultHandler implements androidx.activity.result.ActivityResultCallback {
    public final Activity activity;
    public final int kind;

    public ActivityResultHandler(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        int kind = this.kind;
        // Starts empty, so a missing Intent or extra fails the length check and no redirect
        // happens.
        String destination = "";
        Activity activity = this.activity;
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
        switch (kind) {
            case 0:
                // -1 is Activity.RESULT_OK. A cancel or any other code returns without any
                // feedback.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        String stringExtra = intent.getStringExtra("EX_TRANSITION_URL");
                        if (stringExtra != null) {
                            destination = stringExtra;
                        }
                    }
                    if (destination.length() > 0) {
                        Router.RedirectResult redirectToFakeEntry = YLRouter.Companion.redirectToFakeEntry(activity, destination);
                        // Only the Error case needs handling here. Its MessageString is resolved
                        // against the activity before it is shown.
                        if (redirectToFakeEntry instanceof Router.RedirectResult.Error) {
                            ActivitySnackbarExtKt.makeSnackbar(activity, ActivityExtKt.getAndroidContentView(activity), ((Router.RedirectResult.Error) redirectToFakeEntry).getErrorMessage().get(activity), 0).show();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    // A missing Intent counts the same as an invalid code. The user gets the long
                    // toast whenever the extra is absent or false.
                    if (intent == null || !intent.getBooleanExtra("EX_IS_VALID_BARCODE", false)) {
                        Toast.makeText(activity, R.string.invalid_code, Toast.LENGTH_LONG).show();
                        return;
                    }
                    String stringExtra = intent.getStringExtra("EX_BARCODE_COMPLETION");
                    if (stringExtra != null) {
                        destination = stringExtra;
                    }
                    // A valid code with a missing or empty completion string ends silently, with
                    // neither a toast nor a redirect.
                    if (destination.length() > 0) {
                        Router.RedirectResult redirectToFakeEntry = YLRouter.Companion.redirectToFakeEntry(activity, destination);
                        if (redirectToFakeEntry instanceof Router.RedirectResult.Error) {
                            ActivitySnackbarExtKt.makeSnackbar(activity, ActivityExtKt.getAndroidContentView(activity), ((Router.RedirectResult.Error) redirectToFakeEntry).getErrorMessage().get(activity), 0).show();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
