/*
 * Renders a VerticalItemA composable from a generic ViewBlueprint by narrowing it to
 * VerticalItemAViewBlueprint and passing the caller's modifier and atomInterface through
 * unchanged. Any other blueprint type ends composition with an InvalidParameterException.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class VerticalItemAComposeViewBuilder :ComposableBuilder {
    /**
     * Content is the ComposableBuilder entry point. The safe cast turns a mismatched blueprint
     * into null, and only that null reaches the throw, because also returns the non-null blueprint
     * it was called on.
     */
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        (blueprint as? VerticalItemAViewBlueprint)?.also{
            VerticalItemA(
                modifier = modifier,
                blueprint = it,
                atomInterface = atomInterface,
            )
        } ?: throw InvalidParameterException("VerticalItemAComposeViewBuilder only supports VerticalItemAViewBlueprint.")
    }

}
