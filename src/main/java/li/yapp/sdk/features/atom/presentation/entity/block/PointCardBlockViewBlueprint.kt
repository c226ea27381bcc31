package li.yapp.sdk.features.atom.presentation.entity.block

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.point2.domain.value.CodeType

/**
 * A point card block. Its state (loading, not logged in, barcode, QR code, error) arrives as item.
 */
data class PointCardBlockViewBlueprint(
    val item: Flow<Item>,
) : BlockViewBlueprint {

    sealed interface Item {
        data object Loading : Item

        /** The user has to log in before the card can be shown. */
        data class NoLogin(
            val message: String,
            val accessoryText: AccessoryText?,
        ) : Item

        /** The card's code shown as a barcode of codeType. */
        data class Barcode(
            val code: String,
            val codeType: CodeType,
            val accessoryText: AccessoryText?,
        ) : Item

        /** The card's code shown as a QR code. */
        data class QRCode(
            val code: String,
            val accessoryText: AccessoryText?,
        ) : Item

        /** The card could not be loaded: the message in textColor (ARGB) in a styled frame. */
        data class Error(
            val background: Background,
            val border: Border,
            val margin: RectDp,
            val cornerRadius: Dp,
            val elevation: Dp,
            val textColor: Int,
            val message: String,
        ) : Item
    }

    /**
     * A text shown with the card, in its own frame.
     */
    data class AccessoryText(
        val text: String,
        val appearance: Appearance,
    ) {
        data class Appearance(
            val text: Text,
            val background: Background,
            val border: Border,
            val margin: RectDp,
            val padding: RectDp,
            val cornerRadius: Dp,
            val elevation: Dp,
        )
    }
}
