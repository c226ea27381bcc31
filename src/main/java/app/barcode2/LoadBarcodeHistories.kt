/*
 * Loads the barcode scan histories stored under a key and posts them to the view model as list
 * cells, showing either the list or the empty message.
 */
package app.barcode2

import android.view.View
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel

suspend fun YLBarcodeReaderHistoryViewModel.loadBarcodeHistories(historyKey: String) {
    // If loading fails, the exception is swallowed and none of the LiveData values change.
    runCatching {
        useCase.loadHistories(historyKey)
    }.onSuccess { historyEntities ->
        val cells = historyEntities.map { YLBarcodeReaderHistoryCell(this, it.result) }
        emptyMessageVisibility.postValue(if (historyEntities.isEmpty()) View.VISIBLE else View.GONE)
        historyListVisibility.postValue(if (historyEntities.isNotEmpty()) View.VISIBLE else View.GONE)
        this.cells.postValue(cells)
    }
}
