package li.yapp.sdk.features.atom.presentation.entity.group

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * A group of the main space: the main space measures the page group by group.
 */
interface GroupViewBlueprint : ViewBlueprint
