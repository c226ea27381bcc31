/*
 * Links the builder registry to the CardItemB composable. The blueprint type is checked when
 * Content runs, and on a match the modifier and page interface go through unchanged.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.CardItemB
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** Renders CardItemBViewBlueprint through CardItemB; any other blueprint is a caller error. */
class CardItemBComposeViewBuilder : ComposableBuilder {
    /**
     * Lookup is by exact blueprint class, so a mismatch here means this builder was registered
     * under the wrong class key.
     */
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        (blueprint as? CardItemBViewBlueprint)?.also {
            // The throw depends only on the safe cast: also hands back the blueprint itself, never
            // CardItemB's Unit result.
            CardItemB(modifier = modifier, blueprint = it, atomInterface = atomInterface)
        } ?: throw InvalidParameterException("CardItemBComposeViewBuilder only supports CardItemBViewBlueprint.")
    }
}
