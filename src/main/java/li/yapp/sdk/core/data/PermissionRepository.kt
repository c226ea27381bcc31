package li.yapp.sdk.core.data

import li.yapp.sdk.core.presentation.PermissionManager

/**
 * The permissions that the introduction already displayed and asked for, which the main screen
 * then does not set up again. Nothing records any: the introduction (the welcome web pages) asks
 * for no permission, so none are displayed at the introduction.
 */
class PermissionRepository {
    suspend fun displayedAtIntroPermissions(): List<PermissionManager.Permissions> = emptyList()
}
