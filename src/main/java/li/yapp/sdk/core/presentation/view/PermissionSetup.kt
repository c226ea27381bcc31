/*
 * Turns the permissions still displayed to the user into on/off flags for notification setup and
 * the tangerine module, where a listed permission switches its matching service off.
 */
package li.yapp.sdk.core.presentation.view

import li.yapp.sdk.core.presentation.PermissionManager

internal suspend fun setupPermissions(activity: YLMainActivity, displayedPermissions: List<PermissionManager.Permissions>, isTangerineEnabled: Boolean) {
    val isFCMOn = !displayedPermissions.contains(PermissionManager.Permissions.PUSH)
    // Geo-push is also off whenever tangerine is enabled, even when GEO_PUSH_LOCATION is not
    // displayed.
    val isGooglePlayOn = !displayedPermissions.contains(PermissionManager.Permissions.GEO_PUSH_LOCATION) && !isTangerineEnabled
    activity.setupNotification(isFCMOn, isGooglePlayOn)

    activity.tangerineModule
        .setup(
            activity,
            activity.permissionManager,
            !displayedPermissions.contains(PermissionManager.Permissions.TANGERINE)
        )

}
