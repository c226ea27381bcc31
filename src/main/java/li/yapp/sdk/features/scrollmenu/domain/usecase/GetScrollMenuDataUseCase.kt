/*
 * Passes the URL straight to ScrollMenuDataRepository.fetch and returns its Result unchanged, so
 * callers receive request failures as a failed Result.
 */
package li.yapp.sdk.features.scrollmenu.domain.usecase

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.scrollmenu.data.ScrollMenuDataRepository
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData

class GetScrollMenuDataUseCase(
    private val repository: ScrollMenuDataRepository,
) {
    suspend operator fun invoke(url: String): Result<Cacheable<ScrollMenuData>> = repository.fetch(url)
}
