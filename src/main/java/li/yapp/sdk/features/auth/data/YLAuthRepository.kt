/*
 * Loads the sign-in screen settings from a feed over HTTP, and passes sign-in state, email and
 * sign-out straight through to YLFirebaseAuthentication. fetchAuthData makes the blocking OkHttp
 * call on the IO dispatcher. It then parses the body with Gson into YLAuthJSON and maps it to
 * AuthData. Any exception inside it, including a non-2xx status, comes back as a failed Result
 * instead of being thrown to the caller.
 */
package li.yapp.sdk.features.auth.data

import android.app.Application
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.auth.data.api.YLAuthJSON
import li.yapp.sdk.features.auth.data.api.mapper.AuthJSONMapper
import li.yapp.sdk.features.auth.data.firebase.YLFirebaseAuthentication
import li.yapp.sdk.features.auth.domain.entity.AuthData
import okhttp3.OkHttpClient
import okhttp3.Request
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Sign-in state (through [YLFirebaseAuthentication]) and the settings of the sign-in screen.
 */
@Singleton
class YLAuthRepository @Inject constructor(
    private val application: Application,
    private val okHttpClient: OkHttpClient,
) {
    /** The sign-in screen settings from the auth feed at [url]. */
    suspend fun fetchAuthData(url: String): Result<AuthData> = runCatching {
        withContext(Dispatchers.IO) {
            val request = Request.Builder().url(url).get().build()
            okHttpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    // A non-2xx status is thrown here so that runCatching turns it into a failure.
                    // A 404, for example, gives a failed Result whose message names the code and
                    // the URL.
                    throw IllegalStateException("HTTP ${response.code} for $url")
                }
                val json = Gson().fromJson(response.body!!.charStream(), YLAuthJSON::class.java)
                AuthJSONMapper(application).mapToEntity(json)
            }
        }
    }

    suspend fun isSignedIn(): Boolean = YLFirebaseAuthentication.isSignedIn(application)

    suspend fun getEmail(): String? = YLFirebaseAuthentication.getEmail()

    fun signOut(result: (Boolean) -> Unit) = YLFirebaseAuthentication.signOut(result)
}
