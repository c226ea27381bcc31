package li.yapp.sdk.model.gson

/**
 * The fields every feed of the app's feed JSON (Atom style) has: its id, title, settings
 * (category) and entries. Gson fills them; subclasses add the fields of their own feed.
 */
open class YLCommonFeed<E : YLCommonEntry> {
    @JvmField
    var id: String? = null

    @JvmField
    var title: String? = null

    @JvmField
    var category: YLCategoryList = YLCategoryList()

    @JvmField
    var entry: List<E> = emptyList()
}
