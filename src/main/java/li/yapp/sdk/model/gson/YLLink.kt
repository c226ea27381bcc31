package li.yapp.sdk.model.gson

/**
 * A link of the app's feed JSON (Atom style): where it points (href), its relation to the entry
 * (rel), the media type of its target (type) and an optional title. Gson fills the fields; code
 * makes one with YLLink() and sets href.
 */
class YLLink {
    @JvmField
    var href: String = ""
    @JvmField
    var rel: String = ""

    @JvmField
    var type: String = ""

    @JvmField
    var title: String = ""

    /** Whether the link has an address to open. */
    fun canLoadUrl(): Boolean = href.isNotEmpty()

    override fun equals(other: Any?): Boolean =
        other is YLLink && href == other.href && rel == other.rel && type == other.type &&
            title == other.title

    override fun hashCode(): Int = listOf(href, rel, type, title).hashCode()

    override fun toString(): String = "YLLink(href=$href, rel=$rel, type=$type, title=$title)"
}
