package li.yapp.sdk.features.ebook.domain.entity

/** The side a book is bound on: Right binding pages from right to left. */
enum class BindingDirection {
    Left,
    Right,
}
