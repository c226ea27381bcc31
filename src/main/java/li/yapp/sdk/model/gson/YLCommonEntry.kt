package li.yapp.sdk.model.gson

import java.util.Date

/**
 * The fields every entry of the app's feed JSON (Atom style) has. Gson fills them; subclasses add
 * the fields of their own feed.
 */
open class YLCommonEntry {
    @JvmField
    var id: String? = null

    @JvmField
    var title: String? = null

    @JvmField
    var summary: String? = null

    @JvmField
    var link: List<YLLink>? = null

    var updated: Date? = null
}
