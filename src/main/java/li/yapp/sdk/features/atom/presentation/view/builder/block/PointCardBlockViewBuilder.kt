/*
 * Draws a point card block whose variant follows a stream of item states from the blueprint:
 * loading, not logged in, barcode, QR code or error. The flow is collected as Compose state, so
 * each new emission recomposes and switches to the matching composable. Every variant shares the
 * caller's modifier.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardBarcode
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardError
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardLoading
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardNoLogin
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardQRCode
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

internal class PointCardBlockViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        // Throws InvalidParameterException for any other blueprint type. Until the item flow
        // emits, collectAsState yields Loading, so the first composition shows the loading card.
        val pointCardBlockViewBlueprint = blueprint as? PointCardBlockViewBlueprint
            ?: throw InvalidParameterException("PointCardBlockViewBuilder only supports PointCardBlockViewBlueprint.")

        /* itemの状態を判別し、各種Contentに割り振る */
        when (val item = pointCardBlockViewBlueprint.item.collectAsState(initial = PointCardBlockViewBlueprint.Item.Loading).value) {
            // Loading is a single value matched by equality, while the other states carry data and
            // are matched by type.
            PointCardBlockViewBlueprint.Item.Loading -> {
                PointCardLoading(modifier = modifier)
            }
            is PointCardBlockViewBlueprint.Item.NoLogin -> {
                // NoLogin, Barcode and QRCode also receive atomInterface, so actions from these
                // cards go through it.
                PointCardNoLogin(modifier = modifier, item = item, atomInterface = atomInterface)
            }
            is PointCardBlockViewBlueprint.Item.Barcode -> {
                PointCardBarcode(modifier = modifier, item = item, atomInterface = atomInterface)
            }
            is PointCardBlockViewBlueprint.Item.QRCode -> {
                PointCardQRCode(modifier = modifier, item = item, atomInterface = atomInterface)
            }
            is PointCardBlockViewBlueprint.Item.Error -> {
                // The error card gets only the item and no atomInterface, so it cannot trigger
                // actions through it.
                PointCardError(modifier = modifier, blueprint = item)
            }
            else -> {}
        }
    }
}
