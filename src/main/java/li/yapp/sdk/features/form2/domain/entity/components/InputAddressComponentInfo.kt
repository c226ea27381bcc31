/*
 * Describes an address input built from a zip code field, a prefecture select field, a city field,
 * up to three optional address lines and a margin appearance. getDisplayText joins the subfields'
 * display texts into multiline text, and hasValue checks the subfields. Parceling writes the
 * scalar fields, then each subfield in a fixed order with a presence flag before each optional
 * line. CREATOR reads them back in exactly that order, so both sides must change together.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance

data class InputAddressComponentInfo(
    override val widthPercent: Float,
    override val name: String,
    override val required: Boolean,
    val zipCodeFieldInfo: InputTextComponentInfo,
    val prefectureFieldInfo: InputSelectComponentInfo,
    val cityFieldInfo: InputTextComponentInfo,
    val address1FieldInfo: InputTextComponentInfo?,
    val address2FieldInfo: InputTextComponentInfo?,
    val address3FieldInfo: InputTextComponentInfo?,
    val appearance: Appearance
) : CompositeInputComponentInfo {

    // Only the address fields that are present
    override val components: List<InputComponentInfo> =
        listOfNotNull(
            zipCodeFieldInfo, prefectureFieldInfo, cityFieldInfo,
            address1FieldInfo, address2FieldInfo, address3FieldInfo
        )

    /**
     * Example: zip "1000001", prefecture "Tokyo", city "Chiyoda", no address1, address2 "Bldg 3"
     * and an empty address3 give "1000001\nTokyoChiyoda\nBldg 3". The zip code never gets a
     * leading newline, so an empty zip code makes the text start with a newline.
     */
    override fun getDisplayText(context: Context): String {
        val zipCode: String =
            zipCodeFieldInfo.getDisplayText(context)
        val prefecture: String =
            prefectureFieldInfo.getDisplayText(context)
        val city = cityFieldInfo.getDisplayText(context)
        // A missing address1 adds nothing, and prefecture, city and address1 join with no
        // separator into one region line.
        val address1 = address1FieldInfo?.getDisplayText(context).orEmpty()
        // Each non-empty part after the zip code starts on a new line
        val region: String = "$prefecture$city$address1"
            .takeUnless { it.isEmpty() }?.let { "\n$it" }.orEmpty()
        val address2: String = address2FieldInfo?.getDisplayText(context)
            ?.takeUnless { it.isEmpty() }?.let { "\n$it" }.orEmpty()
        val address3: String = address3FieldInfo?.getDisplayText(context)
            ?.takeUnless { it.isEmpty() }?.let { "\n$it" }.orEmpty()
        return "$zipCode$region$address2$address3"
    }

    /**
     * Returns true as soon as any present subfield reports a value; an absent optional line counts
     * as no value because the null-safe result is compared to true.
     */
    override fun hasValue(): Boolean {
        return zipCodeFieldInfo.hasValue()
                || prefectureFieldInfo.hasValue()
                || cityFieldInfo.hasValue()
                || address1FieldInfo?.hasValue() == true
                || address2FieldInfo?.hasValue() == true
                || address3FieldInfo?.hasValue() == true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeFloat(widthPercent)
        parcel.writeString(name)
        // The boolean is stored as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (required) 1 else 0)
        zipCodeFieldInfo.writeToParcel(parcel, flags)
        prefectureFieldInfo.writeToParcel(parcel, flags)
        cityFieldInfo.writeToParcel(parcel, flags)
        // Each optional line is written as 0 when null, or as 1 followed by the field's own data,
        // and createFromParcel checks this flag before reading the field.
        if (address1FieldInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address1FieldInfo.writeToParcel(parcel, flags)
        }
        if (address2FieldInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address2FieldInfo.writeToParcel(parcel, flags)
        }
        if (address3FieldInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address3FieldInfo.writeToParcel(parcel, flags)
        }
        // The appearance comes last, so CREATOR reads it only after all three optional flags and
        // fields.
        appearance.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputAddressComponentInfo> = object : Parcelable.Creator<InputAddressComponentInfo> {
            override fun createFromParcel(parcel: Parcel) = InputAddressComponentInfo(
                widthPercent = parcel.readFloat(),
                name = parcel.readString()!!,
                required = parcel.readInt() != 0,
                zipCodeFieldInfo = InputTextComponentInfo.CREATOR.createFromParcel(parcel),
                prefectureFieldInfo = parcelableCreator<InputSelectComponentInfo>().createFromParcel(parcel),
                cityFieldInfo = InputTextComponentInfo.CREATOR.createFromParcel(parcel),
                address1FieldInfo = if (parcel.readInt() == 0) null else InputTextComponentInfo.CREATOR.createFromParcel(parcel),
                address2FieldInfo = if (parcel.readInt() == 0) null else InputTextComponentInfo.CREATOR.createFromParcel(parcel),
                address3FieldInfo = if (parcel.readInt() == 0) null else InputTextComponentInfo.CREATOR.createFromParcel(parcel),
                appearance = Appearance.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<InputAddressComponentInfo?>(size)
        }
    }

    /**
     * Holds only the margin and parcels it by delegating to MarginAppearance, so its parcel layout
     * is whatever that type writes and reads.
     */
    data class Appearance(
        val margin: MarginAppearance
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            margin.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Appearance> = object : Parcelable.Creator<Appearance> {
                override fun createFromParcel(parcel: Parcel) = Appearance(
                    margin = MarginAppearance.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int) = arrayOfNulls<Appearance?>(size)
            }
        }
    }

}
