package li.yapp.sdk.features.form2.domain.entity.components

import android.content.Context
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

/**
 * A date input component.
 *
 * @property key the component's key in the sent form
 * @property value the chosen date, null while none is chosen
 * @property placeholder prompt text shown while no date is chosen
 * @property min the earliest date allowed, null for none
 * @property max the latest date allowed, null for none
 */
@Parcelize
data class InputDateComponentInfo(
    override val widthPercent: Float,
    val key: String,
    override val name: String,
    override val required: Boolean,
    override val readonly: Boolean,
    val value: LocalDate?,
    val placeholder: String,
    val min: LocalDate?,
    val max: LocalDate?,
) : InputComponentInfo {

    override val id: String
        get() = key

    /** The date as yyyy-MM-dd, empty while none is chosen. */
    override fun getDisplayText(context: Context): String = value?.toString().orEmpty()

    override fun hasValue(): Boolean = value != null
}
