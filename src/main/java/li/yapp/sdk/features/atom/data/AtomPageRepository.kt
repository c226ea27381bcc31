/*
 * Builds a page entity from two requests. It fetches the layout first, takes the property id from
 * the layout's properties URL, fetches the properties, and maps both JSON results together. Any
 * exception along the way is returned as a failed Result instead of being thrown.
 */
package li.yapp.sdk.features.atom.data

import android.net.Uri
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper
import li.yapp.sdk.features.atom.domain.entity.page.Page

internal class AtomPageRepository(
    private val layoutRemoteDataSource: AtomLayoutRemoteDataSource,
    private val propertyRemoteDataSource: AtomPropertyRemoteDataSource,
    private val mapper: LayoutMapper
) {

    suspend fun fetch(id: String): Result<Cacheable<Page>> {
        return try {
            val layoutJson = layoutRemoteDataSource.request(id)
            // The id is the last path segment, so ".../properties/abc" gives "abc"; a URL with no
            // path gives an empty string.
            val propertyId = Uri.parse(layoutJson.get().propertiesUrl).lastPathSegment.orEmpty()

            val propertyJson = propertyRemoteDataSource.request(propertyId)

            val page = mapper.mapToEntity(layoutJson.get(), propertyJson.get(), true)
            Result.success(
                if (layoutJson.isCache || propertyJson.isCache) {
                    val error = layoutJson.exception ?: propertyJson.exception
                    Cacheable.cacheValueOf(page, error)
                } else {
                    Cacheable.valueOf(page)
                }
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
