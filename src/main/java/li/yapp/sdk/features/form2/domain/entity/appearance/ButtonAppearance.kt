package li.yapp.sdk.features.form2.domain.entity.appearance

import android.net.Uri

/**
 * A button of the form: optional icon at [iconUrl], its [text], whether the text is small (which
 * picks the smaller text margin) and its [background].
 */
data class ButtonAppearance(
    val iconUrl: Uri?,
    val isSmallText: Boolean,
    val text: TextAppearance,
    val background: BackgroundShapeAppearance,
)
