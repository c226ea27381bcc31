/*
 * Draws a title block by checking the blueprint type and handing it straight to the Title
 * composable with the caller's modifier.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.Title
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

internal class TitleBlockViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        // Any other blueprint type throws InvalidParameterException instead of rendering.
        val titleBlockViewBlueprint = blueprint as? TitleBlockViewBlueprint
            ?: throw InvalidParameterException("TitleBlockViewBuilder only supports TitleBlockViewBlueprint.")
        // atomInterface is not passed on, so the title itself cannot trigger actions.
        Title(
            modifier = modifier,
            blueprint = titleBlockViewBlueprint
        )
    }
}
