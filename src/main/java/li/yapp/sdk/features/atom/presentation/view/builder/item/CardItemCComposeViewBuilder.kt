/*
 * Links the builder registry to the CardItemC composable. The blueprint type is checked when
 * Content runs, and on a match the modifier and page interface go through unchanged.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.CardItemC
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** Renders CardItemCViewBlueprint through CardItemC; any other blueprint is a caller error. */
class CardItemCComposeViewBuilder : ComposableBuilder {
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
        (blueprint as? CardItemCViewBlueprint)?.also {
            // also yields the non-null blueprint, so the InvalidParameterException is thrown only
            // when the blueprint is not a CardItemCViewBlueprint.
            CardItemC(modifier = modifier, blueprint = it, atomInterface = atomInterface)
        } ?: throw InvalidParameterException("CardItemCComposeViewBuilder only supports CardItemCViewBlueprint.")
    }
}
