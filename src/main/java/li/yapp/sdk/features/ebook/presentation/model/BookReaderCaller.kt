package li.yapp.sdk.features.ebook.presentation.model

/** Which part of the reader changed the page last: none yet, the pages, the slider or the thumbnails. */
enum class BookReaderCaller {
    INIT,
    MAIN_CONTENT,
    SLIDER,
    PAGE_SELECTOR,
}
