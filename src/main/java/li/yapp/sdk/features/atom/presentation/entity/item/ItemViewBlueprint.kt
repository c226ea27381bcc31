package li.yapp.sdk.features.atom.presentation.entity.item

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * An item: drawn alone in a group, or inside a block that holds items.
 */
interface ItemViewBlueprint : ViewBlueprint
