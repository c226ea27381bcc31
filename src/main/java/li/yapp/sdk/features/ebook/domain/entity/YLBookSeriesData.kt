/*
 * Holds a series' cells, an optional title and the feed id they belong to.
 */
package li.yapp.sdk.features.ebook.domain.entity

data class YLBookSeriesData(
    val cells: List<YLBookSeriesCell>,
    val title: String?,
    val feedId: String
)
