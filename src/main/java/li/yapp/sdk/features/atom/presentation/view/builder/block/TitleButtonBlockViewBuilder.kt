/*
 * Draws a title-with-button block by checking the blueprint type and passing it to TitleButton,
 * together with the caller's modifier and the atom interface.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.TitleButton
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

internal class TitleButtonBlockViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        // Any blueprint that is not a TitleButtonBlockViewBlueprint throws
        // InvalidParameterException.
        val titleButtonBlockViewBlueprint = blueprint as? TitleButtonBlockViewBlueprint
            ?: throw InvalidParameterException("TitleButtonBlockViewBuilder only supports TitleButtonBlockViewBlueprint.")
        // Unlike the plain title builder, this one forwards atomInterface, so interactions from
        // TitleButton go through it.
        TitleButton(
            modifier = modifier,
            blueprint = titleButtonBlockViewBlueprint,
            atomInterface = atomInterface
        )
    }
}
