/*
 * Represents the state of loading book data: an Error with its cause and message, Loaded with the
 * data, or Loading with a progress value that starts at 0.
 */
package li.yapp.sdk.features.ebook.domain.entity

import li.yapp.sdk.core.presentation.view.model.ErrorType

internal sealed class BookDataLoadingState<T> {

    data class Error<T>(
        val throwable: Throwable,
        val message: String? = throwable.localizedMessage
    ) : BookDataLoadingState<T>()

    data class Loaded<T>(
        val data: T,
        val cacheErrorType: ErrorType? = null,
    ) : BookDataLoadingState<T>()

    data class Loading<T>(
        val progress: Int = 0
    ) : BookDataLoadingState<T>()
}
