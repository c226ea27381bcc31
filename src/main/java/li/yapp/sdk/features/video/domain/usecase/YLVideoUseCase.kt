/*
 * Fetches a video list through the service and turns the backend feed into the domain list. The
 * result is wrapped in a Result, so a thrown failure comes back as a failure instead of escaping
 * to the caller.
 */
package li.yapp.sdk.features.video.domain.usecase

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.video.data.api.YLVideoJSON
import li.yapp.sdk.features.video.data.api.YLVideoService
import li.yapp.sdk.features.video.domain.entry.YLVideoData

class YLVideoUseCase(
    private val service: YLVideoService,
) {
    /** The video list at [url]. */
    suspend fun requestList(url: String): Result<Cacheable<YLVideoData>> = runCatching {
        // Any exception from the request or from cacheableData is caught by runCatching, and map
        // converts the feed the Cacheable holds.
        service.requestVideoList(url).cacheableData().map { toVideoData(it) }
    }

    /**
     * The play type matches an enum name ignoring case, so "youtube_app" selects YOUTUBE_APP, and
     * a null or unknown value also falls back to YOUTUBE_APP.
     */
    private fun toVideoData(json: YLVideoJSON): YLVideoData = YLVideoData(
        title = json.feed.title,
        videos = json.feed.entry.map {
            YLVideoData.Video(it.id, it.title, it.summary, it.thumbnailUrl, it.videoUrl)
        },
        youtubePlayType = YLVideoData.YoutubePlayType.entries
            .firstOrNull { it.name.equals(json.feed.youtubePlayType, ignoreCase = true) }
            ?: YLVideoData.YoutubePlayType.YOUTUBE_APP,
    )
}
