/*
 * Wraps a collector so that a bare progress number is emitted as a Loading state; PdfWriter uses
 * it for PDF-creation progress.
 */
package ebook

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState

internal class LoadingStateEmitter(
    private val collector: FlowCollector<BookDataLoadingState<Unit>>,
) {
    suspend fun emit(progress: Int) {
        collector.emit(BookDataLoadingState.Loading(progress))
    }
}
