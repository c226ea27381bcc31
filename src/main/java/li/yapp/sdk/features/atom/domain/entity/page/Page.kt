package li.yapp.sdk.features.atom.domain.entity.page

import li.yapp.sdk.features.atom.domain.entity.appearance.BlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block

/**
 * An atom page: its spaces (a basic page has one main space), their groups and the groups'
 * blocks, each block with what it shows and how.
 */
data class Page(
    val id: String,
    val spaces: List<Space>,
) {
    data class Space(
        val id: String,
        val type: Type,
        val groups: List<Group>,
    ) {
        enum class Type {
            MAIN,
        }
    }

    /** A group: its blocks and, where the page's properties style it by its id, its frame. */
    data class Group(
        val id: String,
        val blocks: List<Block>,
        val appearance: BlockAppearance? = null,
    )
}
