/*
 * Sends a signed-out user to an app restart and skips the rest; otherwise activates the stored
 * code, then checks Play services and billing in that order.
 */
package li.yapp.sdk.core.presentation.view

import li.yapp.sdk.config.YLRouter

internal suspend fun startupChecks(activity: YLMainActivity) {
    if (!activity.authenticationManager.isSignedIn()) {
        YLRouter.restartApp(activity)
        return
    }
    if (activity.activationCodeManager.activate(activity.activationCodeManager.getActivationCode())) {
        // The dialog can show only when activation returns true.
        activity.showNotificationDialogIfNeed()
    }
    activity.checkPlayService()
    activity.checkBilling()
}
