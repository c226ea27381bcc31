/*
 * Bridges a generic ViewBlueprint to the VerticalItemD composable. A safe cast selects
 * VerticalItemDViewBlueprint; the modifier and atomInterface are forwarded as given, and any other
 * blueprint type causes an InvalidParameterException instead of rendering.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemD
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 *
 * VerticalItemDComposeViewBuilder
 * A ViewBuilder class for VerticalItemD Composable.
 */
class VerticalItemDComposeViewBuilder : ComposableBuilder {

    /**
     * The builder holds no state, so each Content call depends only on its arguments; a wrong
     * blueprint type fails on every recomposition, not just the first.
     */
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        (blueprint as? VerticalItemDViewBlueprint)?.also{
            // Runs only after the cast succeeds; also returns the non-null blueprint, so the elvis
            // branch is reached solely for a mismatched type.
            VerticalItemD(
                modifier = modifier,
                blueprint = it,
                atomInterface = atomInterface
            )
        } ?: throw InvalidParameterException("VerticalItemDViewBuilder only supports VerticalItemDViewBlueprint.")
    }

}
