package app.pointcard

import li.yapp.sdk.features.atom.data.api.AtomDataJSON
import li.yapp.sdk.features.atom.data.api.mapper.block.PointCardBlockMapper
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock

/** Turns a block data answer (cached or fresh) into the point card of block [blockId] on page [pageId]. */
internal class PointCardCacheMapper(
    private val mapper: PointCardBlockMapper,
    private val blockId: String,
    private val pageId: String,
) : (AtomDataJSON) -> PointCardBlock.Data {
    override fun invoke(json: AtomDataJSON): PointCardBlock.Data = mapper.mapData(json)
}
