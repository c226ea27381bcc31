/*
 * Result passed to sign-in and password-reset callbacks: success, or failure holding its
 * exception.
 */
package li.yapp.sdk.features.auth.data.firebase

sealed class YLFirebaseResponse {
    object Success : YLFirebaseResponse()
    class Failed(val e: Exception) : YLFirebaseResponse()
}
