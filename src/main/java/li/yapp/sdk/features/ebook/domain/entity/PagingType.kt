package li.yapp.sdk.features.ebook.domain.entity

/** How the reader's footer turns pages: a slider or a strip of thumbnails. */
enum class PagingType {
    Slider,
    Thumbnails,
}
