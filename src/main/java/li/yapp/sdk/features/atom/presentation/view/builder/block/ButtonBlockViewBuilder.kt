/*
 * Draws a button block by wrapping its button content in an AtomContainer that applies the
 * blueprint's appearance settings: background, border, margin, padding, corner radius and
 * elevation. The caller's modifier goes to the container. The button itself receives the blueprint
 * and the atom interface, so taps can reach AtomInterface.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.block.ButtonBlockContent
import li.yapp.sdk.features.atom.presentation.view.composable.extension.getComposeAlignment
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

internal class ButtonBlockViewBuilder : ComposableBuilder {
    /**
     * viewBlueprintParent receives the same object as viewBlueprint, only typed as the base
     * ViewBlueprint.
     */
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        // A blueprint that is not a ButtonBlockViewBlueprint is a caller error and throws
        // InvalidParameterException rather than drawing nothing.
        val buttonBlockViewBlueprint = blueprint as? ButtonBlockViewBlueprint
            ?: throw InvalidParameterException("ButtonBlockViewBuilder only supports ButtonBlockViewBlueprint.")
        // Horizontal placement comes from the appearance's buttonAlignment, converted to a Compose
        // alignment. Vertical placement is fixed to Top whatever the appearance says.
        AtomContainer(
            modifier = modifier,
            contentAlignment = buttonBlockViewBlueprint.appearance.buttonAlignment.getComposeAlignment(),
            background = buttonBlockViewBlueprint.appearance.background,
            verticalAlignment = VerticalAlignment.Top,
            border = buttonBlockViewBlueprint.appearance.border,
            margin = buttonBlockViewBlueprint.appearance.margin,
            padding = buttonBlockViewBlueprint.appearance.padding,
            cornerRadius = buttonBlockViewBlueprint.appearance.cornerRadius,
            elevation = buttonBlockViewBlueprint.appearance.elevation,
            content = {
                ButtonBlockContent(
                    viewBlueprint = buttonBlockViewBlueprint,
                    viewBlueprintParent = blueprint,
                    atomInterface = atomInterface
                )
            }
        )
    }
}
