package li.yapp.sdk.features.form2.domain.entity

import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo

/**
 * The layout of a form: its input pages in order, where its answers are sent and how its input,
 * list and complete screens look.
 *
 * @property pages the input pages, first page first
 * @property sendUrl the URL the answers are posted to
 * @property zipCodeUrl the URL of a postal code's address, "{code}" standing for the code
 */
data class FormLayoutInfo(
    val pages: List<Page>,
    val sendUrl: String = "",
    val zipCodeUrl: String = "",
    val inputAppearance: InputScreenAppearance = InputScreenAppearance(-1, "", ""),
    val listAppearance: ListScreenAppearance = ListScreenAppearance(
        false, null, null, MarginAppearance(0, 0), PaddingAppearance(0, 0, 0, 0),
    ),
    val completeAppearance: CompleteScreenAppearance = CompleteScreenAppearance("", ""),
) {
    /**
     * One input page of the form.
     *
     * @property title the title shown while the page is current
     * @property components the input components of the page, in order
     */
    data class Page(
        val title: String?,
        val components: List<InputComponentInfo> = emptyList(),
    )
}
