/*
 * Blueprint of a basic page: the blueprints of its spaces.
 */
package li.yapp.sdk.features.atom.presentation.entity.page

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

data class BasicPageViewBlueprint(
    val spaces: List<ViewBlueprint>,
) : ViewBlueprint
