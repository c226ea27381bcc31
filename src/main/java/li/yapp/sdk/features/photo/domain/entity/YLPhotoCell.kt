package li.yapp.sdk.features.photo.domain.entity

/** One photo of an album: its id, title, summary and image. */
data class YLPhotoCell(
    val id: String,
    val title: String,
    val summary: String,
    val imageUrl: String,
)
