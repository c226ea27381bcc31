package li.yapp.sdk.features.form2.domain.entity.components

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

/**
 * A text input component.
 *
 * @property key the component's key in the sent form
 * @property value the entered text, empty when nothing was entered
 * @property placeholder prompt text shown while [value] is empty
 * @property maxLength the most characters the value may have; 0 for no limit
 * @property format what the value must look like
 */
data class InputTextComponentInfo(
    override val widthPercent: Float,
    val key: String,
    override val name: String,
    override val required: Boolean,
    override val readonly: Boolean,
    val value: String,
    val placeholder: String,
    val maxLength: Int = 0,
    val format: Format = Format.Text,
) : InputComponentInfo {

    /** The kinds of text a component takes. */
    enum class Format {
        Text,
        Number,
        Email,
        Tel,
    }

    override val id: String
        get() = key

    override fun getDisplayText(context: Context): String = value

    override fun hasValue(): Boolean = value.isNotEmpty()

    override fun describeContents(): Int = 0

    /** The write order is the read order in CREATOR. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(widthPercent)
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeInt(if (required) 1 else 0)
        parcel.writeInt(if (readonly) 1 else 0)
        parcel.writeString(value)
        parcel.writeString(placeholder)
        parcel.writeInt(maxLength)
        parcel.writeString(format.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputTextComponentInfo> = object : Parcelable.Creator<InputTextComponentInfo> {
            override fun createFromParcel(parcel: Parcel) = InputTextComponentInfo(
                widthPercent = parcel.readFloat(),
                key = parcel.readString()!!,
                name = parcel.readString()!!,
                required = parcel.readInt() != 0,
                readonly = parcel.readInt() != 0,
                value = parcel.readString()!!,
                placeholder = parcel.readString()!!,
                maxLength = parcel.readInt(),
                format = Format.valueOf(parcel.readString()!!),
            )

            override fun newArray(size: Int) = arrayOfNulls<InputTextComponentInfo>(size)
        }
    }
}
