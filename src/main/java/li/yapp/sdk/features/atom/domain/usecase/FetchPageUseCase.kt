package li.yapp.sdk.features.atom.domain.usecase

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.AtomPageRepository
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.domain.entity.page.Page
import app.calravo.dispatch.DispatchingFunction1

/**
 * Fetches an atom page. A page served from the cache keeps its point cards from asking for their
 * live data: a cached card's code may no longer be the user's (the map step is kind 11 of the
 * merged function group DispatchingFunction1).
 */
internal class FetchPageUseCase(
    private val repository: AtomPageRepository,
) {
    suspend operator fun invoke(id: String): Result<Cacheable<Page>> =
        repository.fetch(id).map { cacheable ->
            if (!cacheable.isCache) {
                cacheable
            } else {
                @Suppress("UNCHECKED_CAST")
                cacheable.map(DispatchingFunction1(11, this) as (Page) -> Page)
            }
        }

    fun hasPointCardBlock(page: Page): Boolean =
        page.spaces.any { space -> space.groups.any { group -> group.blocks.any { it is PointCardBlock } } }

    fun disablePointCardDataIfCache(page: Page): Page = page.copy(
        spaces = page.spaces.map { space ->
            space.copy(
                groups = space.groups.map { group ->
                    group.copy(blocks = group.blocks.map { if (it is PointCardBlock) it.copy(dataSource = null, data = null) else it })
                },
            )
        },
    )
}
