package li.yapp.sdk.features.auth.presentation.viewmodel

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import li.yapp.sdk.core.data.TabBarSettingsRepository
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.auth.data.YLAuthRepository
import li.yapp.sdk.features.auth.data.firebase.YLFirebaseAuthentication
import li.yapp.sdk.features.auth.domain.entity.AuthData
import javax.inject.Inject

/**
 * Sign-in screen: id and password inputs, login, password reset mail, and the blurred background
 * while the user types.
 */
@HiltViewModel
class YLAuthViewModel @Inject constructor(
    application: Application,
    private val repository: YLAuthRepository,
    private val tabBarSettingsRepository: TabBarSettingsRepository,
) : AndroidViewModel(application) {

    companion object {
        val TAG: String = "YLAuthViewModel"

        private const val BLUR_CHECK_INTERVAL_MILLIS = 200L
    }

    /** What the screen behind the form does. */
    interface BackgroundCallback {
        fun finishLogin()
        fun showError(@StringRes messageResId: Int, errorType: ErrorType?)
        fun startBlur()
        fun stopBlur()
    }

    /** What the form does. */
    interface LoginCallback {
        fun showSendMailComplete()
    }

    var backgroundCallback: BackgroundCallback? = null
    var loginCallback: LoginCallback? = null

    @JvmField
    var isIdFocused = false

    @JvmField
    var isPasswordFocused = false

    val inputId = MutableLiveData("")
    val inputPassword = MutableLiveData("")
    val inputForgetEmail = MutableLiveData("")
    val isLoading = MutableLiveData(false)
    val authData = MutableLiveData<AuthData?>(null)

    /** While true, a login or mail request is running and further taps are ignored. */
    var shouldBlock = false

    private var blurJob: Job? = null

    /** The auth feed that reloadData() loads again. */
    private var url = ""

    /** Loads the screen settings from the auth feed at [url]. */
    fun reloadData(url: String) {
        this.url = url
        viewModelScope.launch {
            repository.fetchAuthData(url).onSuccess { authData.value = it }
        }
    }

    /** Loads the screen settings again from the last auth feed. */
    fun reloadData() = reloadData(url)

    /** The id the user typed, with the configured suffix. */
    private fun loginId(): String =
        inputId.value.orEmpty() + (authData.value?.idAuth?.idSuffix ?: "")

    fun login() {
        if (shouldBlock) return
        shouldBlock = true
        isLoading.value = true
        val email = loginId()
        YLFirebaseAuthentication.signIn(email, inputPassword.value.orEmpty(), { LoginResponseHandler(email, this).invoke(it) })
    }

    fun sendPasswordResetMail() {
        if (shouldBlock) return
        shouldBlock = true
        YLFirebaseAuthentication.sendPasswordResetEmail(inputForgetEmail.value.orEmpty(), { SendMailResponseHandler(this).invoke(it) })
    }

    fun hideLoading() {
        isLoading.value = false
    }

    /** After a sign-in the tab bar is fetched again for the signed-in user. */
    suspend fun onLoginSucceeded(email: String) {
        tabBarSettingsRepository.fetchNewDataFromServer()
    }

    /** Checks focus and inputs at a short interval and blurs the background while either is in use. */
    fun startObserveInput() {
        if (blurJob != null) return
        val observer = InputBlurObserver(this)
        blurJob = viewModelScope.launch {
            var tick = 0L
            while (true) {
                observer.invoke(tick++)
                delay(BLUR_CHECK_INTERVAL_MILLIS)
            }
        }
    }

    fun stopObserveInput() {
        blurJob?.cancel()
        blurJob = null
    }
}
