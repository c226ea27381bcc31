/*
 * Loads one photo detail through the use case and exposes the outcome as a status flow and a
 * cache-error flow. reloadData sets Loading, clears the last cache error, fetches on a background
 * dispatcher, then sets Success or Error. A success that carries an exception means cached data
 * was returned, and that exception becomes the shown error.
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
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailInfo
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase

internal class YLPhotoDetailViewModel(
    private val useCase: YLPhotoUseCase,
    private val id: String,
    private val detailId: String
) : ViewModel() {

    interface Factory {
        fun create(id: String, detailId: String): YLPhotoDetailViewModel
    }

    private val _status = MutableStateFlow<Status>(Status.Initial)
    val status: StateFlow<Status> = _status.asStateFlow()

    /**
     * Backed by a StateFlow that starts at null, so collectors get the latest value and a repeated
     * equal value is dropped; null means there is no cache error to show.
     */
    private val _showCacheError: MutableSharedFlow<ErrorType?> = MutableStateFlow(null)
    val showCacheError: SharedFlow<ErrorType?> = _showCacheError.asSharedFlow()

    private var coroutineScope: CoroutineScope? = null

    /**
     * Built on first use and kept until onCleared, so every reload shares one SupervisorJob.
     */
    private fun getScope(): CoroutineScope {
        return coroutineScope ?: CoroutineScope(Dispatchers.Main.immediate + SupervisorJob()).also {
            coroutineScope = it
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels loads still in flight; resetting the field lets a later getScope call build a
        // fresh scope.
        getScope().cancel()
        this.coroutineScope = null
    }

    fun reloadData() {
        getScope().launch {
            _status.value = Status.Loading

            // 事前にエラーは消しておく
            _showCacheError.emit(null)

            withContext(Dispatchers.Default) {
                useCase.requestPhotoDetailInfo(id, detailId).onSuccess {
                    _status.value = Status.Success(it.get())

                    // キャッシュからの取得だった場合、エラー通知を行う
                    _showCacheError.emit(it.exception?.let { exception ->
                        ErrorType.fromNetWorkError(exception)
                    })
                }.onFailure {
                    _status.value = Status.Error(ErrorType.fromNetWorkError(it))
                }
            }
        }
    }

    /**
     * Success and Error don't override equals, so each new instance counts as a change to the
     * StateFlow even when the data is identical.
     */
    sealed class Status {
        data object Initial : Status()
        data object Loading : Status()
        class Success(val data: YLPhotoDetailInfo) : Status()
        class Error(val errorType: ErrorType) : Status()
    }

    companion object {
        val TAG: String = javaClass.simpleName
    }
}
