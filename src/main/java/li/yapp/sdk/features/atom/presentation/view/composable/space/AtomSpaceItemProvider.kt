/*
 * Holds an item's blueprint with an ordered list of enclosing containers, each pairing a blueprint
 * with an inner corner radius set; the list defaults to empty.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space

import app.atom.compose.CornerRadiusSet

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

class AtomSpaceItemProvider {

    data class Item(
        val blueprint: ViewBlueprint,
        val clipContainers: List<Container> = emptyList()
    ) {
        data class Container(
            val blueprint: ViewBlueprint,
            val innerCornerRadius: CornerRadiusSet
        )
    }
}
