/*
 * Gson classes for the form API: a layout with its pages, components and select items, and the
 * address found for a postal code. Every field is nullable, since the API may leave any key out,
 * and Form2Repository supplies each default. One Component class carries the fields of all
 * component types. An address component lists its parts in fields as nested components, told apart
 * by the last segment of their key.
 */
package li.yapp.sdk.features.form2.data.api

import com.google.gson.annotations.SerializedName

/** A form's layout as the API sends it. */
data class Form2LayoutJSON(
    @SerializedName("send_url") val sendUrl: String?,
    @SerializedName("zipcode_url") val zipcodeUrl: String?,
    @SerializedName("next_button") val nextButton: String?,
    @SerializedName("back_button") val backButton: String?,
    @SerializedName("complete") val complete: Complete?,
    @SerializedName("pages") val pages: List<Page>?,
) {
    /**
     * When absent, the complete screen gets an empty title and message.
     */
    data class Complete(
        @SerializedName("title") val title: String?,
        @SerializedName("message") val message: String?,
    )

    /**
     * A null title stays null on the page, and a null component list gives an empty page.
     */
    data class Page(
        @SerializedName("title") val title: String?,
        @SerializedName("components") val components: List<Component>?,
    )

    /** One component; [type] is "text", "select", "date" or "address", and its fields follow its type. */
    data class Component(
        @SerializedName("type") val type: String?,
        @SerializedName("key") val key: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("required") val required: Boolean?,
        @SerializedName("readonly") val readonly: Boolean?,
        @SerializedName("placeholder") val placeholder: String?,
        @SerializedName("value") val value: String?,
        @SerializedName("max_length") val maxLength: Int?,
        @SerializedName("format") val format: String?,
        @SerializedName("multiple") val multiple: Boolean?,
        @SerializedName("min") val min: Int?,
        @SerializedName("max") val max: Int?,
        @SerializedName("min_date") val minDate: String?,
        @SerializedName("max_date") val maxDate: String?,
        @SerializedName("items") val items: List<Item>?,
        @SerializedName("fields") val fields: List<Component>?,
    )

    /**
     * An option of a select component; a missing id or name becomes an empty string.
     */
    data class Item(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
    )
}

/** The address of a postal code. */
data class Form2AddressJSON(
    @SerializedName("prefecture") val prefecture: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("address1") val address1: String?,
)
