package li.yapp.sdk.core.util

import android.content.Context
import android.net.Uri
import android.util.Size

/**
 * The size (px) an image URL gives for its image: its width and height query parameters ("w", "h")
 * or a "<width>x<height>" in its file name, in dp; null when it gives none.
 */
object YLImageUtil {
    private val SIZE_IN_NAME = Regex("(\\d+)x(\\d+)")

    @JvmStatic
    fun parseImageUrlToSize(context: Context, url: String?): Size? {
        if (url.isNullOrEmpty()) return null
        val uri = Uri.parse(url)
        val fromQuery = runCatching { uri.getQueryParameter("w")?.toInt() to uri.getQueryParameter("h")?.toInt() }.getOrNull()
        val (width, height) = if (fromQuery?.first != null && fromQuery.second != null) {
            fromQuery.first!! to fromQuery.second!!
        } else {
            val match = SIZE_IN_NAME.findAll(uri.lastPathSegment.orEmpty()).lastOrNull() ?: return null
            match.groupValues[1].toInt() to match.groupValues[2].toInt()
        }
        if (width <= 0 || height <= 0) return null
        val density = YLWindowUtil.getDensity(context)
        return Size((width * density).toInt(), (height * density).toInt())
    }
}
