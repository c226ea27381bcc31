package li.yapp.sdk.features.atom.presentation.entity.space

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * The main space of a page: its groups from top to bottom.
 */
data class MainSpaceViewBlueprint(
    val groups: List<ViewBlueprint>,
) : ViewBlueprint
