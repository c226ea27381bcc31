// Stands in for li.yapp.firebase.YLFirebaseAuthenticationModule, the Firebase Authentication module
// that YLFirebaseAuthentication loads by name (a sign-in service that can't be had here): a plain
// account table that is empty unless a test adds an account, so every sign-in is refused until then.
package li.yapp.firebase

import android.content.Context
import li.yapp.sdk.features.auth.data.firebase.YLFirebaseAuthentication
import li.yapp.sdk.features.auth.data.firebase.YLFirebaseResponse

class YLFirebaseAuthenticationModule : YLFirebaseAuthentication() {

    companion object {
        /** email -> password of the accounts the service knows. */
        val accounts = HashMap<String, String>()

        /** The signed-in email, or null. */
        @Volatile
        var signedInEmail: String? = null

        /** Whether a sign-out goes through. */
        @Volatile
        var signOutSucceeds = true

        fun reset() {
            accounts.clear()
            signedInEmail = null
            signOutSucceeds = true
        }
    }

    override fun signIn(email: String, password: String, callback: (YLFirebaseResponse) -> Unit) {
        if (accounts[email] == password) {
            signedInEmail = email
            callback(YLFirebaseResponse.Success)
        } else {
            callback(YLFirebaseResponse.Failed(IllegalArgumentException("wrong email or password")))
        }
    }

    override fun signOut(result: (Boolean) -> Unit) {
        if (signOutSucceeds) signedInEmail = null
        result(signOutSucceeds)
    }

    override suspend fun isSignedIn(context: Context): Boolean = signedInEmail != null

    override suspend fun getEmail(): String? = signedInEmail

    override fun sendPasswordResetEmail(email: String, callback: (YLFirebaseResponse) -> Unit) {
        if (accounts.containsKey(email)) {
            callback(YLFirebaseResponse.Success)
        } else {
            callback(YLFirebaseResponse.Failed(IllegalArgumentException("no account for $email")))
        }
    }
}
