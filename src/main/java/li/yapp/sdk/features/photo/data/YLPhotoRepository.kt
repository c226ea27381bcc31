/*
 * Fetches an album feed from a URL and wraps the response through cacheableData. Any exception
 * thrown along the way, including one from cacheableData, ends up as a failed Result.
 */
package li.yapp.sdk.features.photo.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.photo.data.api.YLPhotoJSON
import li.yapp.sdk.features.photo.data.api.YLPhotoService

class YLPhotoRepository(
    private val service: YLPhotoService,
) {
    suspend fun getPhotoLayout(url: String): Result<Cacheable<YLPhotoJSON>> = runCatching {
        service.requestPhotoLayout(url).cacheableData()
    }
}
