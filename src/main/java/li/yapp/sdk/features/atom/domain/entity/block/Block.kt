package li.yapp.sdk.features.atom.domain.entity.block

/**
 * A block of a page; its identity groups the items built from it.
 */
interface Block
