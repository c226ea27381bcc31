package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.ui.Alignment
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/** The Compose Alignment of this horizontal alignment, centred vertically (see composeAlignment). */
internal fun HorizontalAlignment.getComposeAlignment(): Alignment = composeAlignment

/** The Compose Alignment of this vertical alignment, centred horizontally (see composeAlignment). */
internal fun VerticalAlignment.getComposeAlignment(): Alignment = composeAlignment
