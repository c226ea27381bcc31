package li.yapp.sdk.features.atom.domain.entity.block

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.appearance.BlockAppearance
import li.yapp.sdk.features.point2.domain.value.CodeType

/**
 * A block showing the user's point card, whose code is live data asked for at [dataSource]; with
 * no data source the card is not asked for and shows its error. [data] runs the requests
 * (app/pointcard PointCardFetchAction): Loading first, then one result per request.
 */
data class PointCardBlock(
    val id: String,
    val dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource?,
    val errorMessage: String,
    val appearance: BlockAppearance,
    val data: Flow<Result<Cacheable<Data>>>?,
) : Block {

    /** The card as the block data tells it. */
    sealed interface Data {
        data object Loading : Data

        /** The user has to log in first; [message] says so. */
        data class NoLogin(val message: String, val accessoryText: String?) : Data

        /** The card's [code], drawn as [codeType] (a QR code or a barcode). */
        data class Code(val code: String, val codeType: CodeType, val accessoryText: String?) : Data

        /** The answer holds no card. */
        data object Empty : Data
    }
}
