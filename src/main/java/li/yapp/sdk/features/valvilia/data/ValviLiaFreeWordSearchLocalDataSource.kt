package li.yapp.sdk.features.valvilia.data

import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistory
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao

/** The EC free-word search history kept on the device. */
class ValviLiaFreeWordSearchLocalDataSource(
    private val dao: ValviLiaSearchHistoryDao,
) {
    /** Records a search of [keyword] now: its row is updated, or added when it is new. */
    suspend fun saveKeyword(keyword: String) {
        val existing = dao.findHistoryWithKeyword(keyword).firstOrNull()
        dao.insertOrUpdateHistory(
            ValviLiaSearchHistory(id = existing?.id ?: 0, keyword = keyword, updatedAt = System.currentTimeMillis()),
        )
    }

    suspend fun findLatestHistoriesOf(max: Int): List<ValviLiaSearchHistory> = dao.findLatestHistoriesOf(max)
}
