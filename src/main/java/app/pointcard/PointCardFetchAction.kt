/*
 * Starts a point card block's data stream: it emits a Loading placeholder, then hands each runtime
 * parameter set from the input flow to PointCardFlowCollector, which fetches and emits the card
 * for that set.
 */
package app.pointcard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.block.PointCardBlockMapper
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock

internal class PointCardFetchAction(
    private val flow: Flow<Set<RuntimeParameter>>,
    private val mapper: PointCardBlockMapper,
    private val source: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
    private val blockId: String,
    private val pageId: String,
) {
    /**
     * Suspends for as long as the parameter flow runs; every new set triggers another fetch, so
     * downstream may receive several results after Loading.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<Cacheable<PointCardBlock.Data>>>) {
        // 初期値はLoading
        collector.emit(Result.success(Cacheable.valueOf(PointCardBlock.Data.Loading)))

        flow.collect(
            PointCardFlowCollector(
                mapper = mapper,
                source = source,
                downstream = collector,
                blockId = blockId,
                pageId = pageId
            )
        )
    }
}
