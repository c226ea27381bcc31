package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcel
import android.os.Parcelable

/**
 * Vertical margins of a form part, in pixels.
 */
data class MarginAppearance(
    val top: Int,
    val bottom: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    /** Written top, then bottom; CREATOR reads them back in that order. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(top)
        parcel.writeInt(bottom)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarginAppearance> = object : Parcelable.Creator<MarginAppearance> {
            override fun createFromParcel(parcel: Parcel) = MarginAppearance(
                top = parcel.readInt(),
                bottom = parcel.readInt(),
            )

            override fun newArray(size: Int) = arrayOfNulls<MarginAppearance>(size)
        }
    }
}
