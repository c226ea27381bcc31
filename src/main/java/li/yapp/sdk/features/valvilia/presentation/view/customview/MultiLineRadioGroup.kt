package li.yapp.sdk.features.valvilia.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/**
 * Radio group of the search sort choices.
 */
open class MultiLineRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RadioGroup(context, attrs)
