package li.yapp.sdk.features.atom.domain.entity.block

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.appearance.BlockAppearance

/**
 * A block showing the user's point card, whose code is live data asked for at [dataSource]; with
 * no data source the card is not asked for and shows its error.
 */
data class PointCardBlock(
    val id: String,
    val dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource?,
    val errorMessage: String,
    val appearance: BlockAppearance,
) : Block
