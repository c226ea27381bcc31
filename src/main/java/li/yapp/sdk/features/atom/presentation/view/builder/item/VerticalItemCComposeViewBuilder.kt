/*
 * Bridges a generic ViewBlueprint to the VerticalItemC composable. A safe cast selects
 * VerticalItemCViewBlueprint; the modifier and atomInterface are forwarded as given, and any other
 * blueprint type causes an InvalidParameterException instead of rendering.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemC
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 *
 * VerticalItemCComposeViewBuilder
 * A ViewBuilder class for VerticalItemC Composable.
 */
class VerticalItemCComposeViewBuilder : ComposableBuilder {

    /**
     * For example, passing a VerticalItemDViewBlueprint here makes the cast produce null, so
     * nothing is composed and the elvis branch throws.
     */
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        (blueprint as? VerticalItemCViewBlueprint)?.also {
            // Runs only for a matching blueprint; also then returns that non-null blueprint, which
            // keeps the elvis throw from firing after a successful render.
            VerticalItemC(
                modifier = modifier,
                blueprint = it,
                atomInterface = atomInterface
            )
        } ?: throw InvalidParameterException("VerticalItemCViewBuilder only supports VerticalItemCViewBlueprint.")
    }
}
