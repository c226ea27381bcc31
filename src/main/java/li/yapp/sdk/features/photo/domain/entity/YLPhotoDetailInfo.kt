package li.yapp.sdk.features.photo.domain.entity

/** The photos of an album, opened at the one the user picked ([selectedIndex]). */
data class YLPhotoDetailInfo(
    val title: String,
    val photos: List<YLPhotoCell>,
    val selectedIndex: Int,
)
