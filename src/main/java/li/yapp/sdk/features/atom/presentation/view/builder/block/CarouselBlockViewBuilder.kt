/*
 * Draws a carousel block and delegates each page to the builder registered for that page's
 * blueprint class. The carousel can therefore hold any block type that has an entry in the map.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import javax.inject.Provider
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.Carousel
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * The map is looked up by each item's exact runtime class, so a blueprint subclass without its own
 * entry finds no builder.
 */
internal class CarouselBlockViewBuilder(
    private val builders: Map<Class<out ViewBlueprint>, Provider<ComposableBuilder>>
) : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        val carouselBlockViewBlueprint = blueprint as? CarouselBlockViewBlueprint
            ?: throw InvalidParameterException("CarouselBlockViewBuilder only supports CarouselBlockViewBlueprint.")
        // For a position, the item is read from content.value.items, and an index outside that
        // list throws. An unregistered class makes the safe calls skip the item, so nothing is
        // drawn for it. Each child gets a plain Modifier rather than the carousel's modifier.
        Carousel(
            modifier = modifier,
            blueprint = carouselBlockViewBlueprint,
            // 子要素のviewBlueprintに対応するBuilderで描画する
            createItem = { position -> val itemBlueprint = carouselBlockViewBlueprint.content.value.items[position]
                builders[itemBlueprint::class.java]?.get()?.Content(
                    blueprint = itemBlueprint,
                    modifier = Modifier,
                    atomInterface = atomInterface
                )
            }
        )
    }
}
