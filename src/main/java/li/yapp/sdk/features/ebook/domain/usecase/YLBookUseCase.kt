package li.yapp.sdk.features.ebook.domain.usecase

import li.yapp.sdk.features.ebook.data.repository.YLBookRepository
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesData
import li.yapp.sdk.model.gson.YLLink

/**
 * Loads a book series page and turns it into the shelf's cells: one cell per book with its title,
 * cover image and the first link of its entry. A failed load throws.
 */
class YLBookUseCase internal constructor(
    private val repository: YLBookRepository,
) {
    suspend fun requestBookSeries(url: String): YLBookSeriesData {
        val json = repository.fetchBookLayout(url).getOrThrow().get()
        val feed = json.feed
        val cells = feed.entry.map { entry ->
            YLBookSeriesCell(
                title = entry.title.orEmpty(),
                imageUrl = entry.content?.src.orEmpty(),
                link = entry.link?.firstOrNull() ?: YLLink(),
            )
        }
        return YLBookSeriesData(cells = cells, title = feed.title, feedId = feed.id.orEmpty())
    }
}
