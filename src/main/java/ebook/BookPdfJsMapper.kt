package ebook

import li.yapp.sdk.features.ebook.data.api.YLBookPreviewJSON
import li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository
import li.yapp.sdk.features.ebook.domain.entity.PdfJsData

/**
 * Turns a book's reader data into what the PDF.js reader opens: the book's id, title and PDF
 * address, with the utm pairs read from the query of that address.
 */
class BookPdfJsMapper(
    private val repository: BookPdfJsReaderRepository,
) : (YLBookPreviewJSON) -> PdfJsData {
    override fun invoke(json: YLBookPreviewJSON): PdfJsData {
        val feed = json.feed
        val url = feed.entry.firstOrNull()?.content?.src.orEmpty()
        return PdfJsData(
            id = feed.id.orEmpty(),
            title = feed.title.orEmpty(),
            url = url,
            utms = repository.generateUtmParam(url.substringAfter('?', "")),
        )
    }
}
