package li.yapp.sdk.features.atom.domain.usecase

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.AtomPageRepository
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.domain.entity.page.Page

/**
 * Fetches an atom page. A page served from the cache keeps its point cards from asking for their
 * live data: a cached card's code may no longer be the user's (app/calravo/dispatch
 * DispatchingFunction1, kind 11, is the compiled form of the map step).
 */
internal class FetchPageUseCase(
    private val repository: AtomPageRepository,
) {
    suspend operator fun invoke(id: String): Result<Cacheable<Page>> =
        repository.fetch(id).map { cacheable ->
            if (!cacheable.isCache) {
                cacheable
            } else {
                cacheable.map { page -> if (hasPointCardBlock(page)) disablePointCardDataIfCache(page) else page }
            }
        }

    private fun hasPointCardBlock(page: Page): Boolean =
        page.spaces.any { space -> space.groups.any { group -> group.blocks.any { it is PointCardBlock } } }

    private fun disablePointCardDataIfCache(page: Page): Page = page.copy(
        spaces = page.spaces.map { space ->
            space.copy(
                groups = space.groups.map { group ->
                    group.copy(blocks = group.blocks.map { if (it is PointCardBlock) it.copy(dataSource = null, data = null) else it })
                },
            )
        },
    )
}
