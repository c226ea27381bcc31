/*
 * A single autocomplete entry: an item key and its value.
 */
package li.yapp.sdk.core.domain.entity

data class WebFormAutoCompleteField(
    val itemKey: String,
    val value: String
)
