/*
 * Loads a video list from one fixed URL through the use case and publishes its progress as a
 * StateFlow of Status, with cache-read errors reported separately on a SharedFlow. reloadData
 * creates a main-thread coroutine scope on first use. Each call sets Loading, clears any earlier
 * cache error, then publishes Success or Error. onCleared cancels the scope, and youtubePlayType
 * changes only after a successful load.
 */
package li.yapp.sdk.features.video.presentation.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.video.domain.entry.YLVideoData
import li.yapp.sdk.features.video.domain.usecase.YLVideoUseCase

class YLVideoViewModel(
    private val useCase: YLVideoUseCase,
    private val requestUrl: String
) : ViewModel() {

    sealed class Status {
        data object Initial : Status()
        data object Loading : Status()
        data class Success(val data: YLVideoData) : Status()
        data class Error(val errorType: ErrorType) : Status()
    }

    private var coroutineScope:CoroutineScope? = null

    private val mutableStatus: MutableStateFlow<Status> = MutableStateFlow(Status.Initial)
    val status: StateFlow<Status> = mutableStatus.asStateFlow()

    /**
     * With no replay or buffer, a value emitted while nothing collects is lost, and emit suspends
     * until current collectors receive it.
     */
    private val cacheErrorChannel: MutableSharedFlow<ErrorType?> = MutableSharedFlow()
    val cacheErrorType: SharedFlow<ErrorType?> = cacheErrorChannel.asSharedFlow()

    var youtubePlayType: YLVideoData.YoutubePlayType = YLVideoData.YoutubePlayType.YOUTUBE_APP
        private set

    override fun onCleared() {
        super.onCleared()
        coroutineScope?.cancel()
        coroutineScope = null
    }

    fun reloadData(){
        if(coroutineScope == null){
            // SupervisorJob keeps one failed load from cancelling the scope, so later reloads can
            // still launch.
            coroutineScope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
        }
        coroutineScope?.launch {
            // Loading is set and the old cache error cleared before the request starts, so
            // collectors drop stale results from a previous load.
            mutableStatus.value =Status.Loading
            cacheErrorChannel.emit(null)
            useCase.requestList(requestUrl)
                .onFailure {exception ->
                    exception?.let {
                        Log.e(TAG,exception.message.toString())
                        mutableStatus.value =Status.Error(ErrorType.fromNetWorkError(it))
                    }
                }
                .onSuccess {data->
                    val videoData = data.get()
                    mutableStatus.value =Status.Success(videoData)
                    // A failed cache read still delivers data; report the error separately
                    cacheErrorChannel.emit(data.exception?.let { ErrorType.fromNetWorkError(it) })
                    // Kept outside the flows, so readers get the play type from the latest
                    // successful load.
                    youtubePlayType = videoData.youtubePlayType
                }
        }
    }

    interface Factory {
        fun create(requestUrl:String): YLVideoViewModel
    }

    companion object {
        private val TAG = "YLVideoFragment"
    }
}
