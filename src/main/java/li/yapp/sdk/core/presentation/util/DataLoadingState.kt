package li.yapp.sdk.core.presentation.util

/**
 * The state of a one-off load or download that a screen shows: not started, running (with a
 * progress in percent), done with its data, or failed.
 */
sealed class DataLoadingState<out T> {
    data object Initial : DataLoadingState<Nothing>()

    data class Loading<T>(val progress: Int = 0) : DataLoadingState<T>()

    data class Loaded<T>(val data: T) : DataLoadingState<T>()

    data class Error<T>(val throwable: Throwable) : DataLoadingState<T>()
}
