package li.yapp.sdk.features.atom.presentation.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block

/**
 * A video item of a block: its place (index) among the block's items, the video, its placeholder
 * image, the frame and what a tap does.
 */
data class VideoItemAViewBlueprint(
    val block: Block,
    val index: Int,
    val videoUri: Uri,
    val placeHolderUri: Uri,
    val appearance: VideoAItemAppearance,
    val action: Action,
    val actionEventTracking: EventAnalytics,
) : ItemViewBlueprint
