/*
 * Holds the state of a book series list. reloadData fetches a series through the use case on a
 * lazily created main-thread scope and publishes Loading, then Success or Error, on status.
 * selectBook reads the Success data and forwards the chosen cell's link and a title to a softly
 * held Callback. onCleared cancels the scope.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import androidx.lifecycle.ViewModel
import java.lang.ref.SoftReference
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
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesData
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase
import li.yapp.sdk.model.gson.YLLink

class YLBookViewModel(private val useCase: YLBookUseCase) : ViewModel() {
    companion object {
        private const val TAG = "YLBookViewModel"
    }

    /** ViewModelのスコープ */
    private var scope: CoroutineScope? = null

    /** Callbackの参照 */
    private var callbackRef: SoftReference<Callback?>? = null

    /** 画面遷移で表示するタイトル */
    private var navigationTitle: String = ""

    sealed class Status {
        data object Initial : Status()
        data object Loading : Status()
        data class Success(val data: YLBookSeriesData) : Status()
        data class Error(val errorType: ErrorType) : Status()
    }

    val _status = MutableStateFlow<Status>(Status.Initial)

    /** status */
    val status: StateFlow<Status> = _status.asStateFlow()

    /**
     * Starts as null; as a state flow it replays its latest value to new collectors and drops
     * repeats of an equal value.
     */
    private val _showCacheError: MutableSharedFlow<ErrorType?> = MutableStateFlow(null)

    /** キャッシュエラーを表示する必要があるか否か */
    val showCacheError: SharedFlow<ErrorType?> = _showCacheError.asSharedFlow()

    /**
     * ViewModelのスコープ
     *
     * @return CoroutineScope
     */
    private fun getViewModelScope(): CoroutineScope {
        return scope ?: run {
            // SupervisorJob keeps one failed child from cancelling the scope, and Main.immediate
            // runs launched work at once when already on the main thread.
            CoroutineScope(Dispatchers.Main.immediate + SupervisorJob()).also {
                scope = it
            }
        }
    }

    /**
     * `Callback`
     *
     * @return Callback?
     */
    fun getCallback(): Callback? = callbackRef?.get()

    /**
     * `navigationTitle`
     *
     * @return String
     */
    fun getNavigationTitle(): String = navigationTitle

    /** ViewModelの破棄 */
    override fun onCleared() {
        super.onCleared()
        // Cancelling stops any reload still running; clearing the field lets a later call build a
        // fresh scope.
        getViewModelScope().cancel()
        scope = null
    }

    /**
     * 指定したURLのデータを再読み込み
     * @param url リロードするデータのURL
     */
    fun reloadData(url: String) {
        _status.value = Status.Loading
        // Status is Loading before the coroutine starts; any exception from the request is
        // reported as ServerError whatever its type.
        getViewModelScope().launch {
            try {
                _showCacheError.emit(null)
                _status.value = Status.Success(useCase.requestBookSeries(url))
            } catch (e: Exception) {
                _status.value = Status.Error(ErrorType.ServerError)
            }
        }
    }

    /**
     * セルを選択したときに実行する処理
     *
     * @param position 選択されたセルの位置
     */
    fun selectBook(position: Int) {
        val series: YLBookSeriesData? = (status.value as? Status.Success)?.data
        series?.let { list ->
            // positionが大きすぎた場合は何もしない
            if (position >= list.cells.size) return

            // Example: with navigationTitle empty and a series title of null, an empty string is
            // passed; a non-empty navigationTitle always takes precedence over the series title.
            getCallback()?.moveBookDetail(list.cells[position].link, navigationTitle.ifEmpty { list.title ?: "" }, false)
        }
    }

    /**
     * `Callback`のセット
     *
     * @param value Callback
     */
    fun setCallback(value: Callback?) {
        callbackRef = SoftReference(value)
    }

    /**
     * Navigationで遷移する画面のタイトルをセット
     *
     * @param value 遷移する画面のTitle
     */
    fun setNavigationTitle(value: String) {
        navigationTitle = value
    }

    interface Callback {
        fun sendScreenTracking(pageName: String, pageType: String)
        fun moveBookDetail(link: YLLink, title: String, skipThis: Boolean)
    }
}
