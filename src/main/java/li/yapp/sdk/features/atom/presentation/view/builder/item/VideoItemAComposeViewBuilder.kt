/*
 * Renders VideoItemA from a generic ViewBlueprint by narrowing it to VideoItemAViewBlueprint,
 * throwing InvalidParameterException otherwise. Unlike the plain item builders, it carries an
 * ExoPlayerInstancePool supplied at construction. Every Content call forwards that same pool, so
 * all VideoItemA items composed through one builder instance share it.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.VideoItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * The pool is owned by whoever constructs the builder; this class only holds the reference and
 * never creates or releases players itself.
 */
class VideoItemAComposeViewBuilder(
    private val exoPlayerInstancePool: ExoPlayerInstancePool
) : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        (blueprint as? VideoItemAViewBlueprint)?.also{
            // The pool is passed in alongside the blueprint, so player instances come from the
            // shared pool rather than being created per call by this builder.
            VideoItemA(
                modifier = modifier,
                blueprint = it,
                exoPlayerInstancePool = exoPlayerInstancePool,
                atomInterface = atomInterface,
            )
        } ?: throw InvalidParameterException("VideoItemAComposeViewBuilder only supports VideoItemAViewBlueprint.")
    }

}
