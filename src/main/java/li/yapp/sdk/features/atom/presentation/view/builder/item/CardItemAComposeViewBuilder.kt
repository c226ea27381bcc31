/*
 * Links the builder registry to the CardItemA composable. The blueprint type is checked when
 * Content runs, and on a match the modifier and page interface go through unchanged.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.CardItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** Renders CardItemAViewBlueprint through CardItemA; any other blueprint is a caller error. */
class CardItemAComposeViewBuilder : ComposableBuilder {
    /**
     * The page builders pick a builder by the blueprint's exact class, so this one is reached for
     * other types only if it is registered under a wrong key.
     */
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        (blueprint as? CardItemAViewBlueprint)?.also {
            // also returns its non-null receiver, so the elvis throw fires only when the safe cast
            // yields null, not because CardItemA returns Unit.
            CardItemA(modifier = modifier, blueprint = it, atomInterface = atomInterface)
        } ?: throw InvalidParameterException("CardItemAComposeViewBuilder only supports CardItemAViewBlueprint.")
    }
}
