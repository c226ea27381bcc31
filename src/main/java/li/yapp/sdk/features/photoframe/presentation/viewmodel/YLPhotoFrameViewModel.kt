package li.yapp.sdk.features.photoframe.presentation.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase
import li.yapp.sdk.model.gson.YLAnalyticsEvent

/**
 * The photo frame screen: the frames of [requestUrl] and the chosen one, camera mode (the live
 * preview) or edit mode (the taken or picked photo being trimmed), and the taps of its buttons,
 * which the screen carries out through [CallBack].
 */
class YLPhotoFrameViewModel(
    application: Application,
    private val useCase: YLPhotoFrameUseCase,
) : AndroidViewModel(application) {

    /** What the screen does for the view model. */
    interface CallBack {
        fun scrollList(left: Int, right: Int)
        fun finishActivity()
        fun showErrorScreen(errorType: ErrorType)
        fun showErrorSnackbar(errorType: ErrorType)
        fun rotatePicture()
        fun changeCamera()
        fun changeMode(isOpen: Boolean)
        fun saveAndShare(message: String, analytics: YLAnalyticsEvent)
        fun sendEventLibrary(analytics: YLAnalyticsEvent)
        fun sendScreen(screenName: String, id: String?)
        fun takePicture(analytics: YLAnalyticsEvent)
        fun showPhotoLibrary()
    }

    private var callBack: CallBack? = null

    var requestUrl: String? = null

    val cells = MutableLiveData<List<YLPhotoFrameCell>>()

    /** The image of the chosen frame, none before a frame is chosen. */
    val selectedFrameUrl = MutableLiveData<String?>()

    private val _selectedPosition = MutableSharedFlow<Int>(extraBufferCapacity = 2)

    /** The rows whose selection changed. */
    val selectedPosition: Flow<Int> = _selectedPosition

    /** True while the live preview shows, false while a photo is edited. */
    val isCameraMode = MutableLiveData(true)

    /** The frame list and the chosen frame show once there are frames. */
    val frameVisibility = MutableLiveData(View.GONE)

    val previewIconLeftMargin = MutableLiveData<Float>()

    /** The camera switch shows in camera mode only. */
    val changeCameraButtonVisibility = MutableLiveData(View.VISIBLE)

    private var data: YLPhotoFrameJSON? = null

    private var selected = -1

    private var screenSent = false

    init {
        viewModelScope.launch {
            useCase.photoFrameData.collect { result ->
                result.onSuccess { cacheable ->
                    val json = cacheable.get()
                    data = json
                    val frames = useCase.cells(json)
                    cells.value = frames
                    frameVisibility.value = if (frames.isEmpty()) View.GONE else View.VISIBLE
                    cacheable.errorType?.let { callBack?.showErrorSnackbar(it) }
                    if (!screenSent) {
                        screenSent = true
                        callBack?.sendScreen(json.feed.analytics?.screenName ?: json.feed.title, json.feed.id)
                    }
                }.onFailure { error ->
                    val errorType = ErrorType.fromNetWorkError(error)
                    if (cells.value.isNullOrEmpty()) {
                        callBack?.showErrorScreen(errorType)
                    } else {
                        callBack?.showErrorSnackbar(errorType)
                    }
                }
            }
        }
    }

    fun setCallBack(callBack: CallBack?) {
        this.callBack = callBack
    }

    fun reloadData() {
        val url = requestUrl ?: return
        viewModelScope.launch { useCase.reloadData(this, url) }
    }

    /** Chooses the frame at position; the previous row and this one are redrawn. */
    fun tapFrame(position: Int) {
        val frame = cells.value?.getOrNull(position) ?: return
        val previous = selected
        selected = position
        selectedFrameUrl.value = frame.url
        if (previous >= 0) _selectedPosition.tryEmit(previous)
        _selectedPosition.tryEmit(position)
    }

    fun finishActivity() {
        callBack?.finishActivity()
    }

    fun tapLibrary() {
        callBack?.sendEventLibrary(event())
        callBack?.showPhotoLibrary()
    }

    /** Leaves the edited photo and goes back to the live preview. */
    fun closeCameraMode() {
        changeMode(true)
    }

    fun changeCamera() {
        callBack?.changeCamera()
    }

    fun tapRotate() {
        callBack?.rotatePicture()
    }

    fun tapTakePicture() {
        callBack?.takePicture(event())
    }

    /** Saves the framed photo and offers it to share, with the screen's text. */
    fun getShareData() {
        callBack?.saveAndShare(data?.feed?.summary.orEmpty(), event())
    }

    /** Camera mode (true) or edit mode (false). */
    fun changeMode(isOpen: Boolean) {
        isCameraMode.value = isOpen
        changeCameraButtonVisibility.value = if (isOpen) View.VISIBLE else View.GONE
        callBack?.changeMode(isOpen)
    }

    private fun event(): YLAnalyticsEvent = data?.feed?.event ?: YLAnalyticsEvent()
}
