/*
 * Bridges a generic ViewBlueprint to the VerticalItemE composable. A safe cast selects
 * VerticalItemEViewBlueprint; the modifier and atomInterface are forwarded as given, and any other
 * blueprint type causes an InvalidParameterException instead of rendering.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemE
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 *
 * VerticalItemEComposeViewBuilder
 * A ViewBuilder class for VerticalItemE Composable.
 */
class VerticalItemEComposeViewBuilder : ComposableBuilder {
    /**
     * Type checking happens during composition rather than at construction, so a misrouted
     * blueprint surfaces as an exception thrown while the UI is being composed.
     */
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        (blueprint as? VerticalItemEViewBlueprint)?.also{
            // This call is reached only for a VerticalItemEViewBlueprint; because also yields that
            // same non-null blueprint, a successful render never falls through to the throw.
            VerticalItemE(
                modifier = modifier,
                blueprint = it,
                atomInterface = atomInterface
            )
        } ?: throw InvalidParameterException("VerticalItemEViewBuilder only supports VerticalItemEViewBlueprint.")
    }

}
