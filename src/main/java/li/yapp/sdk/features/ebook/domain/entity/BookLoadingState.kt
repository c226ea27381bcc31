/*
 * Reports a book's loading as loaded, in progress with an integer value, or failed.
 */
package li.yapp.sdk.features.ebook.domain.entity

sealed class BookLoadingState {
    data object Loaded: BookLoadingState()

    data class Loading(val progress: Int): BookLoadingState()

    /**
     * message defaults to the throwable's localized message, which can be null.
     */
    data class Error(
        val throwable: Throwable,
        val message: String? = throwable.localizedMessage
    ) : BookLoadingState()
}
