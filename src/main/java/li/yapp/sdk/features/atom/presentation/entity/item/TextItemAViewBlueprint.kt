package li.yapp.sdk.features.atom.presentation.entity.item

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

/** A text item: one text with its appearance and margin. */
data class TextItemAViewBlueprint(
    val text: String,
    val textAppearance: Text,
    val textViewMargin: RectDp,
) : ItemViewBlueprint
