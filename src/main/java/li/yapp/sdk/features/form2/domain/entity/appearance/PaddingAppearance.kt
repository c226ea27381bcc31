/*
 * Holds four integer padding values and moves them through an Android Parcel as four ints in a
 * fixed order.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcel
import android.os.Parcelable

data class PaddingAppearance(
    val top: Int,
    val bottom: Int,
    val left: Int,
    val right: Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // The order top, bottom, left, right must match the reads in createFromParcel, because a
        // mismatch would put each value into the wrong side.
        parcel.writeInt(top)
        parcel.writeInt(bottom)
        parcel.writeInt(left)
        parcel.writeInt(right)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaddingAppearance> = object : Parcelable.Creator<PaddingAppearance> {
            override fun createFromParcel(parcel: Parcel) = PaddingAppearance(
                top = parcel.readInt(),
                bottom = parcel.readInt(),
                left = parcel.readInt(),
                right = parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<PaddingAppearance>(size)
        }
    }
}
