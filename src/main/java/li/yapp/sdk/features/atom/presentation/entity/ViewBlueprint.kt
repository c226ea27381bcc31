package li.yapp.sdk.features.atom.presentation.entity

/**
 * What a builder draws: one page, space, group, block or item of an atom page.
 */
interface ViewBlueprint
