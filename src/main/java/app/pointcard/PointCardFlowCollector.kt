/*
 * Turns each incoming set of runtime parameters into a point card request: the mapper's remote
 * data source performs it, PointCardCacheMapper converts the cacheable result into block data for
 * this block and page, and the outcome is emitted downstream as a Result.
 */
package app.pointcard

import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.block.PointCardBlockMapper
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock

// 受け取った ID でポイントカードを取得し、結果を downstream に送信する
internal class PointCardFlowCollector(
    private val mapper: PointCardBlockMapper,
    private val source: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
    private val downstream: FlowCollector<Result<Cacheable<PointCardBlock.Data>>>,
    private val blockId: String,
    private val pageId: String,
) : FlowCollector<Set<RuntimeParameter>> {
    /**
     * Runs once per received set; success and failure both go downstream as Result values, so an
     * Exception here does not end the collection.
     */
    suspend fun fetchAndEmit(posterIds: Set<RuntimeParameter>) {
        try {
            mapper.remoteDataSource
                .request(source, posterIds)
                .map(
                    transform = PointCardCacheMapper(
                        mapper = mapper,
                        blockId = blockId,
                        pageId = pageId,
                    )
                ).let { result ->
                    downstream.emit(Result.success(result))
                }
        } catch (e: Exception) {
            // The handled exception is recorded with an error number and the data source URL
            // before the failure is emitted.
            NewRelic.recordHandledException(
                e,
                mapOf("errorNo" to "202311-129", "data" to source.url),
            )
            downstream.emit(Result.failure(e))
        }
    }

    // ポイントカードデータ取得
    override suspend fun emit(value: Set<RuntimeParameter>) = fetchAndEmit(posterIds = value)
}
