package li.yapp.sdk.features.barcode.domain.usecase

import li.yapp.sdk.model.database.BarcodeReaderHistory
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao
import javax.inject.Inject

/**
 * Reads and records the scan history of one reader (its history key).
 */
class YLBarcodeReaderHistoryUseCase @Inject constructor(
    private val dao: BarcodeReaderHistoryDao,
) {
    suspend fun loadHistories(historyKey: String): List<BarcodeReaderHistory> =
        dao.findAllByHistoryKey(historyKey)

    suspend fun saveHistory(historyKey: String, result: String) {
        dao.insert(BarcodeReaderHistory(historyKey = historyKey, result = result, createdAt = System.currentTimeMillis()))
    }
}
