/*
 * Loads augmented-image AR data for one request URL and exposes it to the screen. reloadData asks
 * the use case for the data. On success it sends a screen-tracking event when a screen name is
 * present and then publishes the data through contents. On failure it logs the error and sends an
 * Error action. One-off navigation actions go through a channel that is read as a flow, so each
 * action reaches only one collector. Recognition and tap analytics are forwarded only when they
 * carry a non-empty category.
 */
package li.yapp.sdk.features.ar.presentation.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ar.domain.entity.YLARCoreAugmentedImageData
import li.yapp.sdk.features.ar.domain.usecase.YLARCoreAugmentedImageUseCase
import li.yapp.sdk.model.gson.YLAnalyticsEvent

internal class YLARCoreAugmentedImageViewModel(
    private val useCase: YLARCoreAugmentedImageUseCase,
    application: Application,
    private val requestUrl: String
): AndroidViewModel(application) {
    interface Factory {
        fun create(requestUrl: String): YLARCoreAugmentedImageViewModel
    }

    sealed class ViewAction {
        // Exit current screen.
        object Exit : ViewAction()

        // Exit current screen with error message.
        data class Error(
            val errorType: ErrorType
        ) : ViewAction()
    }

    /**
     * Buffered so that send in the launched coroutines can return before the screen collects, up
     * to the buffer capacity.
     */
    private val viewActionChannel = Channel<ViewAction>(Channel.BUFFERED)

    var viewAction: Flow<ViewAction> = viewActionChannel.receiveAsFlow()

    private val mutableContents = MutableLiveData<YLARCoreAugmentedImageData>()
    /**
     * distinctUntilChanged drops a value equal to the previous one, so reloading identical data
     * does not notify observers again; the map only narrows the type to LiveData.
     */
    val contents: LiveData<YLARCoreAugmentedImageData> = mutableContents.distinctUntilChanged().map { it }

    fun onCloseButtonClick() {
        viewModelScope.launch {
            viewActionChannel.send(ViewAction.Exit)
        }
    }

    fun reloadData() {
        viewModelScope.launch {
            // AR詳細データ読み込み
            useCase.reloadData(requestUrl).fold(
                onSuccess = {
                    it.screenName?.let { screenName ->
                        sendEventForAr(screenName, it.id)
                    }
                    mutableContents.value = it
                },
                onFailure = { exception ->
                    Log.d(TAG, exception.message ?: "")
                    viewActionChannel.send(ViewAction.Error(ErrorType.fromNetWorkError(exception)))
                }
            )
        }
    }

    private fun sendEventForAr(screenName: String, id: String) {
        AnalyticsManager.sendScreenTrackingForAR(getApplication(), screenName, id)
    }

    /**
     * A null or empty category sends nothing; the label is passed on as it is.
     */
    fun sendEventForArRecognition(analytics: YLAnalyticsEvent) {
        val category = analytics.category ?: return
        if (category.isNotEmpty()) {
            AnalyticsManager.sendEventForArRecognition(getApplication(), category, analytics.label)
        }
    }

    fun sendEventForArTap(analytics: YLAnalyticsEvent) {
        val category = analytics.category ?: return
        if (category.isNotEmpty()) {
            AnalyticsManager.sendEventForArTap(getApplication(), category, analytics.label)
        }
    }

    companion object {
        private const val TAG = "YLARCoreAugmentedImageViewModel"
    }
}
