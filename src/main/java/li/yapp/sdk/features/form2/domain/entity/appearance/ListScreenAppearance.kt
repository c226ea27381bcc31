package li.yapp.sdk.features.form2.domain.entity.appearance

/**
 * The design of the form's list screen: whether it shows a close button, its back button and that
 * button's label, and the [margin] and [padding] of each list row.
 */
data class ListScreenAppearance(
    val closeButtonEnabled: Boolean,
    val backButton: ButtonAppearance?,
    val backButtonString: String?,
    val margin: MarginAppearance,
    val padding: PaddingAppearance,
)
