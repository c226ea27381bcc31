package li.yapp.sdk.model.gson

/**
 * One entry of the app's feed JSON (Atom style): a tab, a menu item or a list cell. Its links say
 * where it leads; the first link is the one the router follows.
 */
open class YLEntry {
    @JvmField
    var id: String = ""

    @JvmField
    var title: String = ""

    @JvmField
    var summary: String = ""

    @JvmField
    var link: List<YLLink> = emptyList()

    @JvmField
    var content: YLContent? = null
}
