/*
 * Turns the form API's loosely typed JSON into the form's domain entities and back. getLayout
 * fetches the layout and maps each page's components through component, which picks a builder by
 * the type string and drops types it doesn't know. send flattens composite components into their
 * present parts and writes one JSON property per key. getAddress fills a postal code into the
 * address URL template.
 */
package li.yapp.sdk.features.form2.data

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import li.yapp.sdk.features.form2.data.api.Form2AddressJSON
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.form2.data.api.Form2Service
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.components.CompositeInputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import java.time.LocalDate
import javax.inject.Inject

/**
 * Source of the form's layout and of its submission; the view model gets it from Hilt.
 */
class Form2Repository @Inject constructor(
    private val service: Form2Service,
) {
    /** The layout of the form at [url]; throws when it can't be had. */
    suspend fun getLayout(url: String): FormLayoutInfo {
        val response = service.getLayout(url)
        val json = response.body()
        // A non-2xx status or an empty body throws IllegalStateException naming the status; a 404,
        // for instance, gives "form layout: HTTP 404".
        check(response.isSuccessful && json != null) { "form layout: HTTP ${response.code()}" }
        // Missing lists and strings become empty ones, the input background is -1, and the list
        // design takes FormLayoutInfo's default.
        return FormLayoutInfo(
            pages = json.pages.orEmpty().map { page ->
                FormLayoutInfo.Page(page.title, page.components.orEmpty().mapNotNull(::component))
            },
            sendUrl = json.sendUrl.orEmpty(),
            zipCodeUrl = json.zipcodeUrl.orEmpty(),
            inputAppearance = InputScreenAppearance(-1, json.nextButton.orEmpty(), json.backButton.orEmpty()),
            completeAppearance = CompleteScreenAppearance(json.complete?.title.orEmpty(), json.complete?.message.orEmpty()),
        )
    }

    /** Sends [components]' values to [url], each under its key; true when the API took them. */
    suspend fun send(url: String, components: List<InputComponentInfo>): Boolean {
        val answers = JsonObject()
        // A composite component contributes its present parts instead of itself; components of
        // types the when doesn't name add nothing.
        components.flatMap { if (it is CompositeInputComponentInfo) it.inputComponents else listOf(it) }.forEach {
            when (it) {
                is InputTextComponentInfo -> answers.addProperty(it.key, it.value)
                is InputDateComponentInfo -> answers.addProperty(it.key, it.value?.toString().orEmpty())
                is SelectComponentInfo -> answers.add(it.key, JsonArray().apply { it.selectionIds.forEach(::add) })
            }
        }
        // Only the HTTP status decides the result; the response body is ignored.
        return service.send(url, answers).isSuccessful
    }

    /** The address of [zipCode] from [urlTemplate] ("{code}" for the code), null when none. */
    suspend fun getAddress(urlTemplate: String, zipCode: String): Form2AddressJSON? {
        // An empty template means the form has no address lookup, so no request is made.
        if (urlTemplate.isEmpty()) return null
        // Every "{code}" is replaced, so a template ending in "?code={code}" with the code 1234567
        // asks for "?code=1234567".
        val response = service.getAddress(urlTemplate.replace("{code}", zipCode))
        // A body that came with a non-2xx status is discarded and null returned.
        return response.body()?.takeIf { response.isSuccessful }
    }

    /**
     * A null or unknown type gives null, and mapNotNull drops it from its page. A date value,
     * min_date or max_date that LocalDate.parse can't read throws and fails the whole getLayout.
     */
    private fun component(json: Form2LayoutJSON.Component): InputComponentInfo? = when (json.type) {
        "text" -> text(json)
        "select" -> select(json)
        "date" -> InputDateComponentInfo(
            100f, json.key.orEmpty(), json.name.orEmpty(), json.required ?: false, json.readonly ?: false,
            json.value?.let(LocalDate::parse), json.placeholder.orEmpty(),
            json.minDate?.let(LocalDate::parse), json.maxDate?.let(LocalDate::parse),
        )
        "address" -> {
            // Parts are indexed by the last dotted segment of their key, so "addr.zipcode" and
            // "zipcode" both land under "zipcode"; with duplicates the last one wins.
            val fields = json.fields.orEmpty().associateBy { it.key.orEmpty().substringAfterLast('.') }
            val zipCode = fields["zipcode"]?.let(::text)
            val prefecture = fields["prefecture"]?.let(::select)
            val city = fields["city"]?.let(::text)
            // Without a zip code, prefecture or city the whole address is dropped, while missing
            // address lines just stay null.
            if (zipCode == null || prefecture == null || city == null) {
                null
            } else {
                InputAddressComponentInfo(
                    100f, json.name.orEmpty(), json.required ?: false, zipCode, prefecture, city,
                    fields["address1"]?.let(::text), fields["address2"]?.let(::text), fields["address3"]?.let(::text),
                    InputAddressComponentInfo.Appearance(MarginAppearance(0, 0)),
                )
            }
        }
        else -> null
    }

    /**
     * The format matches a Format entry's name in any letter case; a missing or unknown format
     * gives Text, and a missing max_length gives 0.
     */
    private fun text(json: Form2LayoutJSON.Component) = InputTextComponentInfo(
        100f, json.key.orEmpty(), json.name.orEmpty(), json.required ?: false, json.readonly ?: false,
        json.value.orEmpty(), json.placeholder.orEmpty(), json.maxLength ?: 0,
        InputTextComponentInfo.Format.entries.firstOrNull { it.name.equals(json.format, true) }
            ?: InputTextComponentInfo.Format.Text,
    )

    /**
     * With no max from the API, a single select allows 1 and a multiple one 0; min defaults to 0.
     * All items go into one group with an empty title.
     */
    private fun select(json: Form2LayoutJSON.Component) = InputSelectComponentInfo(
        100f, json.key.orEmpty(), json.name.orEmpty(), json.required ?: false, json.multiple ?: false,
        json.readonly ?: false, emptyList(),
        listOf(SelectComponentInfo.ItemGroup("", json.items.orEmpty().map { SelectComponentInfo.Item(it.id.orEmpty(), it.name.orEmpty()) })),
        json.placeholder.orEmpty(), SelectComponentInfo.Regulation(json.min ?: 0, json.max ?: if (json.multiple == true) 0 else 1),
        SelectComponentInfo.GroupStyle.Section, SelectComponentInfo.Appearance(MarginAppearance(0, 0)),
    )
}
