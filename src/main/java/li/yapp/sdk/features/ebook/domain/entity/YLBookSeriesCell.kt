/*
 * Holds the title, image URL and link of one series cell.
 */
package li.yapp.sdk.features.ebook.domain.entity

import li.yapp.sdk.model.gson.YLLink

data class YLBookSeriesCell(
    val title: String,
    val imageUrl: String,
    val link: YLLink,
)
