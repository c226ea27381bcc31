package li.yapp.sdk.features.form2.domain.entity

/**
 * The layout of a form: its input pages in order.
 *
 * @property pages the input pages, first page first
 */
data class FormLayoutInfo(
    val pages: List<Page>,
) {
    /**
     * One input page of the form.
     *
     * @property title the title shown while the page is current
     */
    data class Page(
        val title: String?,
    )
}
