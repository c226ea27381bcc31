package li.yapp.sdk.features.photoframe.data

import app.photoframe.PhotoFrameRefreshAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameService

/**
 * The photo frame data from the backend: [photoFrameData] gives the latest answer (or failure) of
 * [reloadData]; an answer equal to the last one is not given again.
 */
class YLPhotoFrameRemoteDataSource(val service: YLPhotoFrameService) {

    @Suppress("PropertyName")
    val _photoFrameData = MutableStateFlow<Result<Cacheable<YLPhotoFrameJSON>>?>(null)

    val photoFrameData: Flow<Result<Cacheable<YLPhotoFrameJSON>>> = _photoFrameData.filterNotNull()

    private var lastData: YLPhotoFrameJSON? = null

    /** Whether data differs from the last answer; it becomes the last answer. */
    fun isUpdateCache(data: YLPhotoFrameJSON): Boolean {
        val updated = data != lastData
        lastData = data
        return updated
    }

    suspend fun reloadData(scope: CoroutineScope, photoFrameId: String) {
        PhotoFrameRefreshAction(this, photoFrameId)(scope)
    }
}
