package li.yapp.sdk.features.atom.presentation.view.builder.space

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import javax.inject.Provider
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpace
import li.yapp.sdk.features.atom.presentation.view.composable.space.rememberMainSpaceState
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Draws the main space (MainSpace): its groups, blocks and items as the items of one lazily
 * composed, vertically scrolling layout, each with the builder registered for its exact class;
 * the contents' height goes to the page's interface.
 */
class MainSpaceViewBuilder(
    builders: Map<*, *>,
) : ComposableBuilder {
    // The generated factory hands the Dagger map over without its type arguments.
    @Suppress("UNCHECKED_CAST")
    private val builders = builders as Map<Class<out ViewBlueprint>, Provider<*>>

    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        val mainSpaceViewBlueprint = blueprint as? MainSpaceViewBlueprint
            ?: throw InvalidParameterException("MainSpaceViewBuilder only supports MainSpaceViewBlueprint.")
        val factory: @Composable (ViewBlueprint, Modifier) -> Unit = { child, childModifier ->
            (builders[child::class.java]?.get() as? ComposableBuilder)?.Content(child, childModifier, atomInterface)
        }
        MainSpace(
            modifier = modifier,
            state = rememberMainSpaceState(),
            blueprint = mainSpaceViewBlueprint,
            groupFactory = factory,
            blockFactory = factory,
            itemFactory = factory,
            onContentHeightChanged = { height ->
                atomInterface.reportSpaceMeasurementResult(height.composeDp, RectDp.EMPTY, RectDp.EMPTY)
            },
        )
    }
}
