/*
 * Resets the app when billing reports that the stored activation code needs a default reset.
 */
package li.yapp.sdk.core.presentation.view

import li.yapp.sdk.config.YLRouter

internal suspend fun resetAppIfNotPurchased(activity: YLMainActivity) {
    val loadedActivationCode = activity.activationCodeManager
        .getActivationCode()

    // With no stored code, billing is never asked.
    if (loadedActivationCode.isEmpty()) {
        return
    }
    val result = activity.billingManager.needsDefaultResetIfNotPurchased(
        loadedActivationCode
    )
    // A failed check counts as no reset; only a successful true resets.
    if (result.isSuccess && result.getOrDefault(false)) {
        YLRouter.resetApp(activity)
    }
}
