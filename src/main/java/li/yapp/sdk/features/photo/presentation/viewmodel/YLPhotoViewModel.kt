/*
 * Loads the photo information for one id and exposes the outcome as a status flow and a
 * cache-error flow. Each reloadData call sets Loading, clears the previous cache error, fetches on
 * a background dispatcher, then sets Success or Error. A success that carries an exception came
 * from cache and also raises a cache error.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel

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
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.photo.domain.entity.YLPhotoInfo
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase

internal class YLPhotoViewModel(
    private val useCase: YLPhotoUseCase,
    private val id: String
) : ViewModel() {

    /**
     * Each instance is bound to one id, which every reloadData call reuses.
     */
    interface Factory {
        fun create(id: String): YLPhotoViewModel
    }

    private val _status = MutableStateFlow<Status>(Status.Initial)
    val status: StateFlow<Status> = _status.asStateFlow()

    private val _showCacheError: MutableSharedFlow<ErrorType?> = MutableStateFlow(null)
    val showCacheError: SharedFlow<ErrorType?> = _showCacheError.asSharedFlow()

    private var coroutineScope: CoroutineScope? = null

    private fun getScope(): CoroutineScope {
        // Main.immediate lets the Loading state be set at once when reloadData is called on the
        // main thread.
        return coroutineScope ?: CoroutineScope(Dispatchers.Main.immediate + SupervisorJob()).also {
            coroutineScope = it
        }
    }

    override fun onCleared() {
        super.onCleared()
        getScope().cancel()
        this.coroutineScope = null
    }

    fun reloadData() {
        getScope().launch {
            _status.value = Status.Loading

            // 事前にエラーは消しておく
            _showCacheError.emit(null)

            // Only the request and the handling of its result run off the main thread; StateFlow
            // writes are thread-safe, so status can be set from here.
            withContext(Dispatchers.Default) {
                useCase.requestPhotoInfo(id).onSuccess {
                    _status.value = Status.Success(it.get())

                    // キャッシュからの取得だった場合、エラー通知を行う
                    it.exception?.let { exception ->
                        _showCacheError.emit(ErrorType.fromNetWorkError(exception))
                    }
                }.onFailure {
                    _status.value = Status.Error(ErrorType.fromNetWorkError(it))
                }
            }
        }
    }

    sealed class Status {
        data object Initial : Status()
        data object Loading : Status()
        class Success(val data: YLPhotoInfo) : Status()
        class Error(val errorType: ErrorType) : Status()
    }

    companion object {
        val TAG: String = javaClass.simpleName
    }
}
