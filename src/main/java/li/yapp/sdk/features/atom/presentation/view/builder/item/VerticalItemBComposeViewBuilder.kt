/*
 * Adapts the ComposableBuilder contract to VerticalItemB. A generic blueprint is narrowed by a
 * safe cast and, when it is a VerticalItemBViewBlueprint, is handed to VerticalItemB along with
 * the caller's modifier and atomInterface.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemB
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Class VerticalItemBComposeViewBuilder
 * ViewBuilder class for VerticalItemB
 */
class VerticalItemBComposeViewBuilder : ComposableBuilder {
    /**
     * A failed cast yields null, which skips the let block and reaches the throw, so callers must
     * send only VerticalItemBViewBlueprint instances to this builder. The matched blueprint is
     * bound as _blueprint for the call.
     */
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface){
        (blueprint as? VerticalItemBViewBlueprint)?.let { _blueprint ->
            VerticalItemB(
                modifier = modifier,
                blueprint = _blueprint,
                atomInterface = atomInterface
            )
        } ?: throw InvalidParameterException("VerticalItemBViewBuilder only supports VerticalItemBViewBlueprint.")
    }
}
