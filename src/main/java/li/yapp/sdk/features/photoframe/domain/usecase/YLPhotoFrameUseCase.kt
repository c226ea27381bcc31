package li.yapp.sdk.features.photoframe.domain.usecase

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRemoteDataSource
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell

/** Loads a photo frame screen (its id is the last segment of the request URL) and its frames. */
class YLPhotoFrameUseCase(private val remoteDataSource: YLPhotoFrameRemoteDataSource) {

    val photoFrameData: Flow<Result<Cacheable<YLPhotoFrameJSON>>> = remoteDataSource.photoFrameData

    suspend fun reloadData(scope: CoroutineScope, requestUrl: String) {
        remoteDataSource.reloadData(scope, Uri.parse(requestUrl).lastPathSegment.orEmpty())
    }

    /** The frames of the screen, in the order of its entries. */
    fun cells(data: YLPhotoFrameJSON): List<YLPhotoFrameCell> =
        data.feed.entry.map { YLPhotoFrameCell(url = it.content.src, title = it.title) }
}
