/*
 * Wraps Firebase lookups: getToken suspends until the messaging token task completes, and
 * getSenderId reads the sender id from the default app's options.
 */
package li.yapp.sdk.support

import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class YLFirebase {
    companion object {
        const val TAG = "YLFirebase"
    }

    suspend fun getToken(): String {
        return suspendCoroutine { continuation ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { t ->
                if (t.isSuccessful) {
                    continuation.resume(t.result)
                } else {
                    // Only the failure's message is kept, and an absent exception gives a message
                    // of null.
                    continuation.resumeWithException(Exception(t.exception?.localizedMessage))
                }
            }
        }
    }

    fun getSenderId(): String {
        return FirebaseApp.getInstance().options?.gcmSenderId ?: ""
    }
}
