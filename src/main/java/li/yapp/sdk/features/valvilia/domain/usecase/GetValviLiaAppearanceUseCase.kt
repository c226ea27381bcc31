/*
 * Passes the API base URL and tab bar id straight to the repository, and returns its Result of
 * Cacheable appearance unchanged, with no mapping or error handling of its own.
 */
package li.yapp.sdk.features.valvilia.domain.usecase

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository
import li.yapp.sdk.features.valvilia.domain.entity.appearance.Appearance

class GetValviLiaAppearanceUseCase(
    private val repository: YLValviLiaRepository
) {

    suspend fun get(
        apiBaseUrl: String,
        tabBarId: String
    ): Result<Cacheable<Appearance>> {
        return repository.getAppearance(
            apiBaseUrl = apiBaseUrl,
            tabBarId = tabBarId
        )
    }
}
