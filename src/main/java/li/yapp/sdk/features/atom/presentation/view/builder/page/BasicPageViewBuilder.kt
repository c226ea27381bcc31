/*
 * Draws a basic page by giving BasicPage a factory for its spaces. The factory looks up each
 * space's exact runtime class in the injected map and asks that provider for a builder. That
 * builder then draws the space with the page's own interface.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.page

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import javax.inject.Provider
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.page.BasicPage
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Draws a basic page: each space with the builder registered for the space's exact class.
 */
class BasicPageViewBuilder(
    builders: Map<*, *>,
) : ComposableBuilder {
    // The generated factory hands the Dagger map over without its type arguments.
    @Suppress("UNCHECKED_CAST")
    private val builders = builders as Map<Class<out ViewBlueprint>, Provider<*>>

    /**
     * The factory calls the provider's get() each time it runs, so whether builders are shared
     * depends on how each provider is bound.
     */
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // A wrong blueprint type throws before BasicPage is composed.
        val basicPageViewBlueprint = blueprint as? BasicPageViewBlueprint
            ?: throw InvalidParameterException("BasicPageViewBuilder only supports BasicPageViewBlueprint.")
        // A space whose exact class has no entry, or whose provider returns something other than a
        // ComposableBuilder, draws nothing and raises no error; a subclass of a registered
        // blueprint class also finds no entry.
        BasicPage(
            modifier = modifier,
            blueprint = basicPageViewBlueprint,
            spaceFactory = { spaceBlueprint, spaceModifier ->
                (builders[spaceBlueprint::class.java]?.get() as? ComposableBuilder)?.Content(
                    blueprint = spaceBlueprint,
                    modifier = spaceModifier,
                    atomInterface = atomInterface,
                )
            },
        )
    }
}
