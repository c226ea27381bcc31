package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import li.yapp.sdk.features.atom.domain.entity.appearance.Font

/** The Compose FontStyle of this font (see fontStyle). */
internal fun Font.getFontStyle(): FontStyle = FontStyle(fontStyle)

/** The Compose FontWeight of this font (see fontWeight). */
internal fun Font.getFontWeight(): FontWeight = fontWeight
