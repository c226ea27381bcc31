package li.yapp.sdk.features.atom.data.api.mapper.block

import app.pointcard.PointCardFetchAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource
import li.yapp.sdk.features.atom.data.api.AtomDataJSON
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.appearance.BlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.point2.domain.value.CodeType

/**
 * Makes a page's point card block: its data is asked for at the block's data source once for each
 * set of [runtimeParameters], through [remoteDataSource].
 */
internal class PointCardBlockMapper(
    val remoteDataSource: AtomDataRemoteDataSource,
) {
    /** The runtime parameters the card is asked with: none are known here (no location is asked for). */
    val runtimeParameters: Flow<Set<RuntimeParameter>> = flowOf(emptySet())

    fun mapToEntity(
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        pageId: String,
        errorMessage: String,
        appearance: BlockAppearance,
    ): PointCardBlock {
        val id = block.id.orEmpty()
        val source = block.dataSource
        return PointCardBlock(
            id = id,
            dataSource = source,
            errorMessage = errorMessage,
            appearance = appearance,
            data = source?.let { flow(PointCardFetchAction(runtimeParameters, this, it, id, pageId)::invoke) },
        )
    }

    /** The card in a block data answer. */
    fun mapData(json: AtomDataJSON): PointCardBlock.Data {
        val card = json.pointCard ?: return PointCardBlock.Data.Empty
        val accessory = card.accessoryText?.takeIf { it.isNotEmpty() }
        return when {
            !card.loggedIn -> PointCardBlock.Data.NoLogin(card.message.orEmpty(), accessory)
            card.code.isNullOrEmpty() -> PointCardBlock.Data.Empty
            else -> PointCardBlock.Data.Code(card.code, CodeType.from(card.codeType), accessory)
        }
    }
}
