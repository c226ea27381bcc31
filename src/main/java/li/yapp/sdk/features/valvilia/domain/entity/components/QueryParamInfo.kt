package li.yapp.sdk.features.valvilia.domain.entity.components

/**
 * What the EC product search can be narrowed by: the category tree, the sort orders and the
 * on/off conditions (on sale, new ...). Each value carries the query parameter it adds.
 */
data class QueryParamInfo(
    val categories: List<Category>,
    val sorts: List<Sort>,
    val toggles: List<Toggle>,
) {
    /** A category and its sub-categories; a leaf has none. */
    data class Category(
        val id: String,
        val name: String,
        val queryParam: String,
        val children: List<Category>,
    )

    data class Sort(
        val name: String,
        val queryParam: String,
    )

    data class Toggle(
        val name: String,
        val queryParam: String,
    )
}
