/*
 * Draws a horizontally scrolling block whose children are rendered by looking up a builder for
 * each child's blueprint class. Each child is drawn by whichever builder the map holds for its
 * type.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import javax.inject.Provider
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScroll
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Keys are exact runtime classes, and a child whose class has no entry is skipped silently by the
 * safe calls below.
 */
internal class HorizontalScrollBlockViewBuilder(
    private val builders: Map<Class<out ViewBlueprint>, Provider<ComposableBuilder>>
) : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        val horizontalScrollBlockViewBlueprint = blueprint as? HorizontalScrollBlockViewBlueprint
            ?: throw InvalidParameterException("HorizontalScrollViewBuilder only supports HorizontalScrollViewBlueprint.")
        // HorizontalScroll hands each child blueprint to this lambda. Children get a fresh
        // Modifier, so the block's modifier only applies to the scroll container, not to its
        // items.
        HorizontalScroll(
            modifier = modifier,
            viewBlueprint = horizontalScrollBlockViewBlueprint,
            // 子要素のviewBlueprintに対応するBuilderで描画する
            content = { itemBlueprint ->
                builders[itemBlueprint::class.java]?.get()?.Content(
                    blueprint = itemBlueprint,
                    modifier = Modifier,
                    atomInterface = atomInterface
                )
            }
        )
    }
}
