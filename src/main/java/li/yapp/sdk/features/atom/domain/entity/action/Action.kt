package li.yapp.sdk.features.atom.domain.entity.action

import android.net.Uri

/**
 * What a tap opens: a URL with its MIME type and how it is shown (modal).
 */
data class Action(
    val url: Uri,
    val mimeType: String,
    val modal: String,
) {
    /** An empty URL means the element does nothing when tapped. */
    val hasAction: Boolean
        get() = url != Uri.EMPTY

    companion object {
        val EMPTY = Action(Uri.EMPTY, "", "")
    }
}
