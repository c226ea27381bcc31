package li.yapp.sdk.features.ebook.domain.entity

/** The kind of book content that the metadata request asks for: a PDF file or a list of page images. */
enum class BookContentType {
    Pdf,
    ImageList,
}
