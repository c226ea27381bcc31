/*
 * Holds a text shown in a form together with how it looks; the class is plain data with no
 * behaviour of its own.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance

/**
 * A text shown in a form (item_form2_text_component): its [text] and how it looks.
 */
data class TextComponentInfo(
    val text: String,
    val appearance: Appearance,
) {
    /**
     * Bundles the four looks applied to the text: text style, margin, padding and background
     * shape.
     */
    data class Appearance(
        val text: TextAppearance,
        val margin: MarginAppearance,
        val padding: PaddingAppearance,
        val backgroundShape: BackgroundShapeAppearance,
    )
}
