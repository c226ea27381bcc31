/*
 * Groups autocomplete key-value fields by target URL, one item per URL.
 */
package li.yapp.sdk.core.domain.entity

data class WebFormAutoCompleteSetting(
    val items: List<Item>
) {
    data class Item(
        val targetUrl: String,
        val fields: List<Field>
    ) {
        data class Field(
            val itemKey: String,
            val value: String
        )
    }
}
