package li.yapp.sdk.features.photo.domain.entity

/** A photo album: its title and its photos in feed order. */
data class YLPhotoInfo(
    val id: String,
    val title: String,
    val photos: List<YLPhotoCell>,
)
