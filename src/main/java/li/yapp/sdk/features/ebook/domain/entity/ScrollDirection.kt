package li.yapp.sdk.features.ebook.domain.entity

/** The direction the pages of a book scroll in. */
enum class ScrollDirection {
    Horizontal,
    Vertical,
}
