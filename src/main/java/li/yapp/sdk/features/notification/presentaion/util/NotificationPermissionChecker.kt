/*
 * Asks for notification and then location permissions through a PermissionManager, with each step
 * skippable by its flag. The push step runs only on API 33 and above. It requests
 * POST_NOTIFICATIONS when that is still missing and refreshes the FCM token after a grant. The
 * geo-push step runs only when geo-push settings exist. It requests foreground location first and
 * asks for background location only once both foreground permissions are granted.
 */
package li.yapp.sdk.features.notification.presentaion.util

import android.os.Build
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.PermissionManager.Permission
import li.yapp.sdk.features.notification.domain.usecase.GeoPushSettingsUseCase

class NotificationPermissionChecker(
    private val geoPushSettingsUseCase: GeoPushSettingsUseCase,
    private val firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase,
) {
    /**
     * 権限をチェック
     *
     * @param permissionManager PermissionManager
     * @param shouldShowPushPermission 通知権限ダイアログを表示するかどうか(default: true)
     * @param shouldShowGeoPushPermission 位置情報権限ダイアログを表示するかどうか(default: true)
     */
    suspend fun checkPermissions(
        permissionManager: PermissionManager,
        shouldShowPushPermission: Boolean = true,
        shouldShowGeoPushPermission: Boolean = true,
    ) {
        checkPushPermission(permissionManager, shouldShowPushPermission)
        checkGeoPushPermission(permissionManager, shouldShowGeoPushPermission)
    }

    private suspend fun checkPushPermission(
        permissionManager: PermissionManager,
        shouldShowPushPermission: Boolean
    ) {
        if (!shouldShowPushPermission) return
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU). Older
        // versions allow notifications without a prompt, so nothing is requested there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return

        val requiredPermissions = listOf(Permission.POST_NOTIFICATIONS)
        val permissionsCheckResult = permissionManager.checkPermissionStates(requiredPermissions)
        // When the permission is already granted, no request is made and the token is not updated
        // here.
        if (permissionsCheckResult.requireRequestPermissions.isEmpty()) return

        val requestResult = permissionManager.requestPermissions(requiredPermissions)
        // The token is refreshed only after this request produces a grant.
        if (requestResult.grantedPermissions.isNotEmpty()) {
            firebaseCloudMessagingUseCase.updateToken()
        }
    }

    private suspend fun checkGeoPushPermission(
        permissionManager: PermissionManager,
        shouldShowGeoPushPermission: Boolean
    ) {
        if (!shouldShowGeoPushPermission) return

        val isEnabledGeoPush = geoPushSettingsUseCase.hasAnySetting()
        // Location is requested only when hasAnySetting reports true.
        if (!isEnabledGeoPush) return

        val permissions = listOf(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
        val foregroundRequestResult = permissionManager.requestPermissionsIfNeed(permissions)
        // Background location is requested only after every foreground location permission is
        // granted, because Android grants background location only on top of foreground access.
        if (!foregroundRequestResult.allGranted) {
            return
        }
        permissionManager.requestPermissionsIfNeed(listOf(Permission.ACCESS_BACKGROUND_LOCATION))
    }
}
