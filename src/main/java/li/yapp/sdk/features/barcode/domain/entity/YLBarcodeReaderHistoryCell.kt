package li.yapp.sdk.features.barcode.domain.entity

import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel

/**
 * One row of the scan history list: the scanned text; a tap goes back to the view model.
 */
class YLBarcodeReaderHistoryCell(
    private val viewModel: YLBarcodeReaderHistoryViewModel,
    val result: String,
) {
    fun onClick() {
        viewModel.onHistoryClick(result)
    }
}
