/*
 * Describes a PDF by its URL, plus utm parameters as name-value pairs.
 */
package li.yapp.sdk.features.ebook.domain.entity

data class PdfJsData(
    val id: String,
    val title: String,
    val url: String,
    val utms: List<Pair<String, String>>,
)
