/*
 * Identifies a book by its request and market URLs and its content type, and is parcelable so it
 * can be passed in bundles.
 */
package li.yapp.sdk.features.ebook.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class YLBookData(
    val id: String,
    val title: String,
    val requestUrl: String,
    val marketUrl: String,
    val contentType: BookContentType,
): Parcelable
