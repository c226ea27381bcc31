/*
 * Wraps either a literal string or a resource id, resolving the id through Context once and
 * caching the text.
 */
package li.yapp.sdk.core.domain.entity

import android.content.Context

// TODO nullableにする
class MessageString {
    private var text: String? = null
    private val resId: Int

    constructor(resId: Int) {
        this.resId = resId
    }

    constructor(string: String) {
        text = string
        resId = 0
    }

    fun get(context: Context): String {
        if (text == null && resId != 0) {
            text = context.resources.getString(resId)
        }
        // Built with resource id 0, text stays null, so this throws.
        return text ?: throw IllegalStateException()
    }
}
