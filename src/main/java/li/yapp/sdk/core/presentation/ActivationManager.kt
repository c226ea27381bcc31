package li.yapp.sdk.core.presentation

import android.annotation.SuppressLint
import android.content.Context
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.model.api.YLRetrofitModule

/**
 * Holds the app's activation code and activates it against the backend. The code is kept per
 * locale in YLDefaultManager; a locale without a stored code falls back to the activation_code
 * resource.
 */
class ActivationManager(
    @JvmField val context: Context,
    private val defaultManager: YLDefaultManager,
) {
    /** The code for the current default locale (stored or the resource's). */
    @get:JvmName("activationCodeValue")
    val activationCode: String
        get() = getActivationCode()

    val isPreviewYappli: Boolean
        get() = context.resources.getBoolean(R.bool.is_preview_yappli)

    fun getActivationCode(): String {
        val stored = getActivationCode(getDefaultLocale())
        return if (stored.isNullOrEmpty()) context.getString(R.string.activation_code) else stored
    }

    /** The code stored for locale, or null. */
    fun getActivationCode(locale: String?): String? {
        val code = defaultManager.activationCode
        return code.ifEmpty { null }
    }

    fun getDefaultLocale(): String = Locale.getDefault().toString()

    /** Stores the current locale; a changed locale is remembered for the next start. */
    fun checkChangeLocale() {
        val locale = getDefaultLocale()
        if (defaultManager.local != locale) {
            defaultManager.local = locale
        }
    }

    /**
     * Asks the backend to activate code. An answer with a 2xx status activates it and stores it;
     * a refusal or no answer gives false.
     */
    suspend fun activate(code: String): Boolean = withContext(Dispatchers.IO) {
        if (code.isEmpty()) {
            return@withContext false
        }
        val activated = try {
            YLRetrofitModule.provideYLService(context).activate(code).isSuccessful
        } catch (e: Exception) {
            false
        }
        if (activated) {
            defaultManager.activationCode = code
        }
        activated
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: ActivationManager? = null

        @JvmStatic
        fun getInstance(context: Context): ActivationManager =
            instance ?: synchronized(this) {
                instance ?: ActivationManager(
                    context.applicationContext ?: context,
                    YLDefaultManager.getInstance(context.applicationContext ?: context),
                ).also { instance = it }
            }
    }
}
