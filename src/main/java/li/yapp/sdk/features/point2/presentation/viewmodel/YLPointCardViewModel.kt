package li.yapp.sdk.features.point2.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.features.point2.data.PointCardRepository
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout

/**
 * The point card screen: loads the card of the screen's URL, lays it out for the orientation and
 * the chosen mode, and leads a user who is not logged in to the login (one login at a time).
 */
class YLPointCardViewModel(
    private val repository: PointCardRepository,
) : ViewModel() {

    /** Which layout shows the card. */
    sealed class Layout {
        /** Upright: three groups, the barcode and the QR code. */
        object Portrait : Layout()

        /** Turned sideways on an upright device (landscape mode): three groups and the barcode. */
        object Hybrid : Layout()

        /** On a device held sideways: three groups and the barcode. */
        object Landscape : Layout()
    }

    /** How the user chose to see the card on an upright device. */
    enum class Mode { PORTRAIT, LANDSCAPE }

    /** What the screen shows. */
    sealed class Screen {
        object Loading : Screen()
        object Card : Screen()
        data class NotLoggedIn(val authInfo: AuthInfo) : Screen()
        data class Error(val throwable: Throwable) : Screen()
    }

    /** Where the user logs in. */
    data class AuthInfo(val url: String)

    private val _screen = MutableStateFlow<Screen>(Screen.Loading)
    val screen: StateFlow<Screen> get() = _screen

    private val _mode = MutableSharedFlow<Mode>(extraBufferCapacity = 1)

    /** Each switch of the mode, for its message. */
    val modeChanged: SharedFlow<Mode> get() = _mode

    var mode: Mode = Mode.PORTRAIT
        private set

    private var landscapeDevice = false

    private val _layout = MutableLiveData<Layout>()
    val layout: LiveData<Layout> get() = _layout

    val card = MutableLiveData<PointCardLayout.Entry>()
    val barcode = MutableLiveData<PointCardLayout.Barcode>()
    val qrCode = MutableLiveData<PointCardLayout.Barcode>()
    val firstGroup = MutableLiveData<PointCardLayout.Group>()
    val secondGroup = MutableLiveData<PointCardLayout.Group>()
    val thirdGroup = MutableLiveData<PointCardLayout.Group>()

    private var url: String = ""

    /** Whether a login screen is open (until [onTransitionFinished]). */
    var isTransitioning: Boolean = false
        private set

    /** Loads the card at url. */
    fun load(url: String) {
        this.url = url
        reload()
    }

    fun reload() {
        viewModelScope.launch {
            _screen.value = Screen.Loading
            repository.request(url)
                .onSuccess { answer ->
                    when (answer) {
                        is PointCardRepository.Answer.NotLoggedIn ->
                            _screen.value = Screen.NotLoggedIn(AuthInfo(answer.loginUrl))
                        is PointCardRepository.Answer.Card -> {
                            val layout = answer.layout
                            card.value = layout.entry
                            barcode.value = layout.barcode
                            qrCode.value = layout.qrCode
                            firstGroup.value = layout.firstGroup
                            secondGroup.value = layout.secondGroup
                            thirdGroup.value = layout.thirdGroup
                            updateLayout()
                            _screen.value = Screen.Card
                        }
                    }
                }
                .onFailure { _screen.value = Screen.Error(it) }
        }
    }

    /** The device was turned. */
    fun setLandscapeDevice(landscape: Boolean) {
        landscapeDevice = landscape
        updateLayout()
    }

    /** Switches between the upright and the sideways card, and says so. */
    fun switchMode() {
        mode = if (mode == Mode.PORTRAIT) Mode.LANDSCAPE else Mode.PORTRAIT
        updateLayout()
        _mode.tryEmit(mode)
    }

    private fun updateLayout() {
        val next = when {
            landscapeDevice -> Layout.Landscape
            mode == Mode.LANDSCAPE -> Layout.Hybrid
            else -> Layout.Portrait
        }
        if (_layout.value != next) _layout.value = next
    }

    /** A login is about to open; false while one is open already. */
    fun startTransition(): Boolean {
        if (isTransitioning) return false
        isTransitioning = true
        return true
    }

    /** The login screen closed. */
    fun onTransitionFinished() {
        isTransitioning = false
    }

    /** The login ended; a successful one loads the card again. */
    fun finishLogin(succeeded: Boolean, isMainActivity: Boolean) {
        if (succeeded) reload()
    }
}
