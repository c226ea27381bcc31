package li.yapp.sdk.features.form2.domain.entity.appearance

/**
 * How the form's selection bottom sheets look: the sheet's [backgroundColor] (none: white) and
 * the [text] of its tabs and items.
 */
data class BottomSheetAppearance(
    val backgroundColor: Int?,
    val text: TextAppearance,
) {
    /**
     * The empty state of a bottom sheet (item_form2_shop_selector_component_bottom_sheet_empty):
     * its message [text] and its [button].
     */
    data class Empty(
        val text: TextAppearance,
        val button: ButtonAppearance,
    )
}
