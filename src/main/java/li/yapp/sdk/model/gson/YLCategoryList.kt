package li.yapp.sdk.model.gson

import android.content.Context

/**
 * The categories of a feed or entry. A setting is found by the last non-empty segment of its
 * scheme: "…/logo-text" holds the logo text.
 */
class YLCategoryList : ArrayList<YLCategory>() {

    /** The term of the appearance setting [key], or null when the feed has none. */
    fun getCategoryAppearance(context: Context, key: String): String? = findTerm(key)

    /** The term of the value setting [key], or null when the feed has none. */
    fun getCategoryValue(context: Context, key: String): String? = findTerm(key)

    private fun findTerm(key: String): String? =
        firstOrNull { category ->
            category.scheme.split("/").lastOrNull { it.isNotEmpty() } == key
        }?.term
}
