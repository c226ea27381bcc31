package li.yapp.sdk.features.form2.domain.entity.components

import android.content.Context
import android.os.Parcelable

/**
 * An input component of a form.
 *
 * @property widthPercent width in percent of the row
 * @property name the title shown with the component
 * @property required whether the form can't be sent while it has no value
 */
interface InputComponentInfo : Parcelable {
    val widthPercent: Float
    val name: String
    val required: Boolean

    /** The component's id in the form: its key where it has one, else its [name]. */
    val id: String
        get() = name

    /** Whether the value can't be changed. */
    val readonly: Boolean
        get() = false

    /** The entered value as shown on the confirm list. */
    fun getDisplayText(context: Context): String

    /** Whether anything was entered. */
    fun hasValue(): Boolean
}
