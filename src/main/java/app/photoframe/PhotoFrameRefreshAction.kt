/*
 * Fetches the layout for one photo frame ID, wraps it as cacheable data, and publishes the outcome
 * into the data source's shared _photoFrameData state; a thrown error is published there as a
 * failure.
 */
package app.photoframe

import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRemoteDataSource

class PhotoFrameRefreshAction(
    private val remoteDataSource: YLPhotoFrameRemoteDataSource,
    private val photoFrameId: String,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        runCatching {
            remoteDataSource.service.requestPhotoFrameLayout(
                photoFrameId = photoFrameId
            ).cacheableData()
        }.onSuccess {
            // If the data is neither an update according to isUpdateCache nor a cached copy,
            // nothing is assigned and observers keep the previous value.
            when {
                // データ更新があったものだけ更新して、データ監視のFlowを更新し直す
                remoteDataSource.isUpdateCache(it.get()) -> {
                    remoteDataSource._photoFrameData.value = Result.success(it)
                }

                it.isCache() -> {
                    remoteDataSource._photoFrameData.value = Result.success(it)
                }
            }
        }.onFailure { f ->
            remoteDataSource._photoFrameData.value = Result.failure(f)
        }
    }
}
