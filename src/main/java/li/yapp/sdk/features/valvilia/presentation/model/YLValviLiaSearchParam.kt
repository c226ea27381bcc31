package li.yapp.sdk.features.valvilia.presentation.model

/**
 * The conditions the EC product list is searched by: each part is one query parameter
 * ("category=3", "sort=new" ...) as the search screens hand them over.
 */
data class YLValviLiaSearchParam(
    val params: List<String> = emptyList(),
) {
    /** The conditions as a query string; empty parts are left out. */
    fun getStringParam(): String = params.filter { it.isNotEmpty() }.joinToString("&")
}
