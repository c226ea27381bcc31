package li.yapp.sdk.features.freelayout.domain.usecase

import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository

/** The free-layout popup's search bars: their keyword history. */
class YLFreeLayoutUseCase(val searchBarHistoryRepository: SearchBarHistoryRepository) {

    /** Keeps [text] as the newest keyword searched at [url]; gives the ten newest keywords. */
    suspend fun saveSearchKeywordAndGetTen(url: String, text: String): List<String> {
        searchBarHistoryRepository.save(url, text)
        return searchBarHistoryRepository.find(url).getOrNull().orEmpty().take(10).map { it.keyword }
    }
}
