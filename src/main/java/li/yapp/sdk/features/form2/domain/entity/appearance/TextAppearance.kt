package li.yapp.sdk.features.form2.domain.entity.appearance

import android.graphics.Typeface
import android.view.View

/**
 * How a text of the form is drawn: [size] in sp, [color], [weight] and [align].
 */
data class TextAppearance(
    val size: Float,
    val color: Int,
    val weight: Weight,
    val align: Align,
) {
    /** Font weight, with the [Typeface] style it is drawn with. */
    enum class Weight(val viewStyle: Int) {
        Normal(Typeface.NORMAL),
        Bold(Typeface.BOLD),
    }

    /** Horizontal alignment, with the [View] text alignment it is drawn with. */
    enum class Align(val viewTextAlign: Int) {
        Left(View.TEXT_ALIGNMENT_VIEW_START),
        Center(View.TEXT_ALIGNMENT_CENTER),
        Right(View.TEXT_ALIGNMENT_VIEW_END),
    }
}
