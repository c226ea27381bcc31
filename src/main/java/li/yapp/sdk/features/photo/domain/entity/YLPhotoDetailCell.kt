package li.yapp.sdk.features.photo.domain.entity

/** A photo as the photo detail shows it: the album's cell of that photo. */
typealias YLPhotoDetailCell = YLPhotoCell
