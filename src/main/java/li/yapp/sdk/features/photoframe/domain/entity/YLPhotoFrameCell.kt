package li.yapp.sdk.features.photoframe.domain.entity

/** One frame of the photo frame list: its image (a picture with a see-through window) and its name. */
data class YLPhotoFrameCell(
    val url: String,
    val title: String,
)
