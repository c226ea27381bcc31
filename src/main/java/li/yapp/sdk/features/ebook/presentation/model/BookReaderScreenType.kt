package li.yapp.sdk.features.ebook.presentation.model

/** The reader's two screens: the pages themselves, or the grid list of all pages. */
enum class BookReaderScreenType {
    READER,
    GRID_LIST,
}
