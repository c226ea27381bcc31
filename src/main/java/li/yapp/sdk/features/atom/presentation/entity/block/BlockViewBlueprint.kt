package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * A block of a group: the main space draws it with the builder of its class.
 */
interface BlockViewBlueprint : ViewBlueprint
