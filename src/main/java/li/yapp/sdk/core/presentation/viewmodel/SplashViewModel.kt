/*
 * Decides which screen follows the splash by activating the app with a code. The code and SKU come
 * from launch extras or, for a VIEW intent without a code extra, from the deep-link query.
 * Activation stores the SKU and refreshes the messaging token, then activates. On success it picks
 * the introduction, main or auth screen from sign-in and welcome state.
 */
package li.yapp.sdk.core.presentation.viewmodel

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLDebugUtil
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase
import li.yapp.sdk.misc.YLAmostyleUtil

class SplashViewModel internal constructor(
    private val application: BaseApplication,
    private val welcomeUseCase: WelcomeUseCase,
    private val firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase,
    @JvmField internal val activationManager: ActivationManager,
    private val authenticationManager: AuthenticationManager,
    private val defaultManager: YLDefaultManager,
) : ViewModel() {
    /**
     * The resource is read once, on first access.
     */
    private val previewYappliLazy = lazy { application.resources.getBoolean(R.bool.is_preview_yappli) }
    val isPreviewYappli get() = previewYappliLazy.value

    suspend fun activation(launchIntent: Intent): Result<Screen> {
        activationManager.checkChangeLocale()
        val activationCode = launchIntent.getStringExtra("code").orEmpty()
        val initialSku = launchIntent.getStringExtra("sku").orEmpty()
        // The deep link is used only when there is no code extra, the action is VIEW and the URI
        // is hierarchical. Otherwise the extras are kept.
        val (intentCode, sku) = when {
            activationCode.isEmpty()
                && Intent.ACTION_VIEW == launchIntent.action -> launchIntent.data
                ?.takeIf(Uri::isHierarchical)
                ?.let { uri ->
                    uri.getQueryParameter("code").orEmpty() to (uri
                        .getQueryParameter("sku")
                        .takeUnless(String?::isNullOrEmpty)
                        ?.takeIf { initialSku.isEmpty() }
                        ?: initialSku)
                        .let { sku ->
                            if(
                                YLDebugUtil
                                    .isEnabledHostConfig(application)
                            ){
                                // When host config is enabled, the link's host parameter is saved,
                                // or an empty host is saved if it is missing.
                                uri
                                    .getQueryParameter("host")
                                    .takeUnless(String?::isNullOrEmpty)
                                    ?.let {
                                        YLAPIUtil
                                            .setHostToSharedPreferences(
                                                application.applicationContext,
                                                it
                                            )
                                    } ?: YLAPIUtil
                                    .setHostToSharedPreferences(
                                        application.applicationContext,
                                        ""
                                    )
                            }
                            // This is the link's non-empty sku if the extra was empty, else the
                            // extra's sku.
                            sku
                        }
                } ?: (activationCode to initialSku)

            else -> activationCode to initialSku
        }
        // With no code from the intent, the code already held by the activation manager is used.
        val code = intentCode.ifEmpty { activationManager.activationCode }
        defaultManager.sku = when {
            // With no SKU, preview builds keep the current one and other builds use the bundled
            // resource SKU.
            sku.isEmpty() -> if (isPreviewYappli) defaultManager.sku else application.resources.getString(R.string.sku)
            else -> sku
        }
        return when {
            // Without any code, activation is skipped and the preview auth screen is shown.
            code.isEmpty() -> Result.success(Screen.PreviewYappliAuth)
            else -> {
                // Token and UUID are sent before activation, even if activation then fails.
                firebaseCloudMessagingUseCase.updateToken(code)
                YLAmostyleUtil.sendUuid(application.applicationContext)
                when {
                    // A false result from activate becomes an ActivationErrorException failure.
                    activationManager.activate(code) -> Result.success(resolveNextScreen())
                    else -> Result.failure(ActivationErrorException())
                }
            }
        }
    }

    suspend fun resolveNextScreen(): Screen {
        // Welcome state is queried even when the user is not signed in, so Auth still costs this
        // call.
        val hasWelcome = welcomeUseCase.hasWelcome()
        return when {
            authenticationManager.isSignedIn() -> when {
                hasWelcome -> Screen.Introduction(
                    doSkipLoadedLinksOnStartup = welcomeUseCase
                        .doSkipLoadedLinksOnStartup()
                )

                else -> Screen.Main
            }

            else -> Screen.Auth
        }
    }

    class ActivationErrorException : RuntimeException()

    /**
     * Possible destinations after the splash; only Introduction carries data.
     */
    sealed class Screen {
        data class Introduction(val doSkipLoadedLinksOnStartup: Boolean) : Screen()
        data object Auth : Screen()
        data object Main : Screen()
        data object PreviewYappliAuth : Screen()
    }

    companion object
}
