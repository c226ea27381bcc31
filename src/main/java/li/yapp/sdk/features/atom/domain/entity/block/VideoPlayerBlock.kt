package li.yapp.sdk.features.atom.domain.entity.block

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.appearance.BlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Image

/** A video with the image shown before it plays. */
data class VideoPlayerBlock(
    val id: String,
    val videoUri: Uri,
    val placeHolderUri: Uri,
    val repeat: Boolean,
    val placeHolder: Image,
    val appearance: BlockAppearance,
) : Block
