package li.yapp.sdk.model.gson

/**
 * A feed of the app's feed JSON (Atom style) with its id, title and entries. Gson fills the
 * fields; subclasses add the fields of their own feed.
 */
open class YLFeed<E : YLEntry> {
    @JvmField
    var id: String = ""

    @JvmField
    var title: String = ""

    @JvmField
    var entry: List<E> = emptyList()
}
