package li.yapp.sdk.features.coupon.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.usecase.ReviewUseCase
import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository
import li.yapp.sdk.features.coupon.domain.YLCoupon
import java.util.Date

/**
 * The view model of the coupon detail screen (fragment_coupon_detail), which the screen's data
 * binding holds as its `viewModel` variable: the coupon, the confirmation before it is used, and
 * its use (the backend call, then the coupon loaded again).
 */
class YLCouponDetailViewModel(
    private val repository: YLCouponDetailRepository,
    private val reviewUseCase: ReviewUseCase,
) : ViewModel() {

    private val _coupon = MutableLiveData<YLCoupon?>(null)
    val coupon: LiveData<YLCoupon?> get() = _coupon

    private val _status = MutableLiveData<YLCoupon.Status?>(null)

    /** The coupon's state when it was last loaded. */
    val status: LiveData<YLCoupon.Status?> get() = _status

    private val _confirming = MutableLiveData(false)

    /** Whether the "use this coupon?" confirmation is shown. */
    val confirming: LiveData<Boolean> get() = _confirming

    private val _errorMessage = MutableLiveData<String?>(null)

    /** The message of the dialog shown after a failed load or use; null for none. */
    val errorMessage: LiveData<String?> get() = _errorMessage

    private var url: String = ""
    private var using = false

    fun load(url: String) {
        this.url = url
        viewModelScope.launch { show(repository.getCoupon(url)) }
    }

    fun reload() {
        viewModelScope.launch { show(repository.reloadData(url, emptyMap())) }
    }

    private fun show(result: Result<YLCoupon>) {
        result
            .onSuccess {
                _coupon.value = it
                _status.value = it.statusAt(Date())
            }
            .onFailure { _errorMessage.value = it.message ?: it.toString() }
    }

    /** The use button: asks first, for a coupon that may be used. */
    fun onUseClick() {
        if (_status.value == YLCoupon.Status.AVAILABLE) _confirming.value = true
    }

    fun onCancelClick() {
        _confirming.value = false
    }

    /**
     * Confirmed: uses the coupon once, then loads it again. A use the backend refuses (a status
     * other than "ok") shows its message and leaves the coupon as it was.
     */
    fun useCoupon() {
        val coupon = _coupon.value ?: return
        if (using) return
        using = true
        _confirming.value = false
        viewModelScope.launch {
            repository.useCoupon(coupon.useUrl)
                .onSuccess { result ->
                    if (result.status != STATUS_OK) {
                        _errorMessage.value = result.message
                    } else {
                        reviewUseCase.usedCoupon()
                        show(repository.reloadData(url, emptyMap()))
                    }
                }
                .onFailure { _errorMessage.value = it.message ?: it.toString() }
            using = false
        }
    }

    fun dismissError() {
        _errorMessage.value = null
    }

    companion object {
        /** The status of a use the backend accepted. */
        const val STATUS_OK = "ok"
    }
}
