package li.yapp.sdk.features.barcode.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase
import li.yapp.sdk.features.barcode.domain.entity.LightButtonInfo
import javax.inject.Inject

/**
 * Barcode reader screen: [State.Setting] until the camera may be used (permission granted), then
 * [State.SettingCompleted], which lets the screen bind the camera. The light flag follows the
 * torch state the camera reports. A read code is kept in the reader's history.
 */
@HiltViewModel
class YLBarcodeReaderViewModel @Inject constructor(
    application: Application,
    private val historyUseCase: YLBarcodeReaderHistoryUseCase,
) : AndroidViewModel(application) {

    enum class State {
        Setting,
        SettingCompleted,
    }

    private val _state = MutableStateFlow(State.Setting)
    val state: StateFlow<State> = _state.asStateFlow()

    private val _isOnLightButton = MutableStateFlow(false)
    val isOnLightButton: StateFlow<Boolean> = _isOnLightButton.asStateFlow()

    private val _inputText = MutableStateFlow("")
    val inputText: StateFlow<String> = _inputText.asStateFlow()

    private val _cameraReady = MutableStateFlow(false)
    val cameraReady: StateFlow<Boolean> = _cameraReady.asStateFlow()

    /** The camera may be used now: the screen binds it. */
    fun onSettingCompleted() {
        _state.value = State.SettingCompleted
    }

    /** Called once the camera is bound; the torch starts off. */
    fun onCameraSetup() {
        _cameraReady.value = true
        _isOnLightButton.value = false
    }

    /** The torch state the camera reports. */
    fun onLightButtonClick(isOn: Boolean) {
        _isOnLightButton.value = isOn
    }

    /** Same as [onLightButtonClick]; null counts as off. */
    fun setOnLight(isOn: Boolean?) {
        _isOnLightButton.value = isOn == true
    }

    /** Scanner options for the given barcode formats (a Barcode.FORMAT_* bit set). */
    fun createBarcodeScannerOptions(formats: Int): BarcodeScannerOptions =
        BarcodeScannerOptions.Builder().setBarcodeFormats(formats).build()

    /** The first barcode whose format is in [formats], or null. */
    fun detectRequiredBarcode(formats: Int, barcodes: List<Barcode>): Barcode? =
        barcodes.firstOrNull { it.format and formats != 0 }

    /** Keeps a read code in the history of the reader [historyKey]. */
    fun saveHistory(historyKey: String, result: String) {
        viewModelScope.launch { historyUseCase.saveHistory(historyKey, result) }
    }

    fun onTextChanged(text: String) {
        _inputText.value = text
    }

    fun getLightButtonInfo(isOn: Boolean): LightButtonInfo {
        val context = getApplication<Application>()
        return if (isOn) {
            LightButtonInfo(
                context.getColor(R.color.barcode_reader_light_on_icon_color),
                context.getColor(R.color.barcode_reader_light_on_icon_back_color),
                1f,
            )
        } else {
            LightButtonInfo(
                context.getColor(R.color.barcode_reader_light_off_icon_color),
                context.getColor(R.color.barcode_reader_light_off_icon_back_color),
                0.5f,
            )
        }
    }
}
