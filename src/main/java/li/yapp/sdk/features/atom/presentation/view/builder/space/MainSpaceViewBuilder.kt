package li.yapp.sdk.features.atom.presentation.view.builder.space

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import javax.inject.Provider
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Draws the main space: its groups from top to bottom in one vertically scrolling column, each
 * with the builder registered for the group's exact class.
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
        Column(modifier = modifier.verticalScroll(rememberScrollState())) {
            mainSpaceViewBlueprint.groups.forEach { group ->
                (builders[group::class.java]?.get() as? ComposableBuilder)?.Content(
                    blueprint = group,
                    modifier = Modifier.fillMaxWidth(),
                    atomInterface = atomInterface,
                )
            }
        }
    }
}
