/*
 * Turns the repository's album feed into the album and detail models. A failed Result passes
 * through unchanged, and only the payload inside the Cacheable is mapped. Both requests fetch the
 * same feed and use toPhotoInfo for the mapping; the detail request then also picks the starting
 * photo.
 */
package li.yapp.sdk.features.photo.domain.usecase

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.photo.data.YLPhotoRepository
import li.yapp.sdk.features.photo.data.api.YLPhotoJSON
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailInfo
import li.yapp.sdk.features.photo.domain.entity.YLPhotoInfo

class YLPhotoUseCase(
    private val repository: YLPhotoRepository,
) {
    /** The album at [id] (its feed URL). */
    suspend fun requestPhotoInfo(id: String): Result<Cacheable<YLPhotoInfo>> =
        repository.getPhotoLayout(id).map { cacheable -> cacheable.map { toPhotoInfo(it) } }

    /** The album at [id], opened at the photo whose id is [detailId] (the first when none is). */
    suspend fun requestPhotoDetailInfo(id: String, detailId: String): Result<Cacheable<YLPhotoDetailInfo>> =
        repository.getPhotoLayout(id).map { cacheable ->
            cacheable.map { json ->
                val info = toPhotoInfo(json)
                // indexOfFirst returns -1 when no photo has detailId, and coerceAtLeast turns that
                // into 0. For example, photos with ids a, b and c give 2 for detailId c and 0 for
                // detailId x. An empty album also gives 0.
                YLPhotoDetailInfo(
                    title = info.title,
                    photos = info.photos,
                    selectedIndex = info.photos.indexOfFirst { it.id == detailId }.coerceAtLeast(0),
                )
            }
        }

    /**
     * Builds one cell per feed entry, in feed order, taking the image URL from the entry content's
     * src. An empty entry list gives an album with no photos.
     */
    private fun toPhotoInfo(json: YLPhotoJSON): YLPhotoInfo = YLPhotoInfo(
        id = json.feed.id,
        title = json.feed.title,
        photos = json.feed.entry.map { entry ->
            YLPhotoCell(
                id = entry.id,
                title = entry.title,
                summary = entry.summary,
                imageUrl = entry.content.src,
            )
        },
    )
}
