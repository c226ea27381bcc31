package li.yapp.sdk.features.auth

import android.content.Context
import li.yapp.sdk.config.YLDefaultManager

/**
 * Tells whether the user may enter the app. Without a sign-in module the app needs no sign-in,
 * so the user counts as signed in.
 */
class AuthenticationManager(
    private val context: Context,
    private val defaultManager: YLDefaultManager,
) {
    suspend fun isSignedIn(): Boolean = true
}
