/*
 * Groups a last-name and a first-name text field, plus optional kana fields, into one parcelable
 * name input. It exposes those fields as a component list and joins their values into a single
 * display string.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance

@Parcelize
data class InputNameComponentInfo(
    override val widthPercent: Float,
    override val name: String,
    override val required: Boolean,
    val lastNameFieldInfo: InputTextComponentInfo,
    val firstNameFieldInfo: InputTextComponentInfo,
    val lastNameKanaFieldInfo: InputTextComponentInfo?,
    val firstNameKanaFieldInfo: InputTextComponentInfo?,
    val appearance: Appearance,
) : CompositeInputComponentInfo {
    /**
     * Order is last, first, last kana, first kana. Absent kana fields stay as null entries. The
     * list is left out of the parcel and rebuilt from the constructor fields.
     */
    @IgnoredOnParcel
    override val components: List<InputTextComponentInfo?> = arrayListOf(
        lastNameFieldInfo,
        firstNameFieldInfo,
        lastNameKanaFieldInfo,
        firstNameKanaFieldInfo,
    )

    override fun getDisplayText(context: Context): String {
        val lastNameText = lastNameFieldInfo.value
        val firstNameText = firstNameFieldInfo.value
        val lastNameKanaText = lastNameKanaFieldInfo?.value ?: ""
        val firstNameKanaText = firstNameKanaFieldInfo?.value ?: ""

        val lastName = if (lastNameText.isNotEmpty()) "$lastNameText " else ""
        // A newline is added when either kana value is non-empty, which puts kana on its own line.
        val lastNameKanaDivider =
            if (lastNameKanaText.isNotEmpty() || firstNameKanaText.isNotEmpty()) "\n" else ""
        val lastNameKana = if (lastNameKanaText.isNotEmpty()) "$lastNameKanaText " else ""

        // Example: last "A", first "B", last kana "C", empty first kana gives "A B\nC ".
        return lastName + firstNameText + lastNameKanaDivider + lastNameKana + firstNameKanaText
    }

    /**
     * A missing kana field never counts as having a value.
     */
    override fun hasValue(): Boolean = firstNameFieldInfo.hasValue() || lastNameFieldInfo.hasValue() ||
            firstNameKanaFieldInfo?.hasValue() == true || lastNameKanaFieldInfo?.hasValue() == true

    @Parcelize
    data class Appearance(
        val margin: MarginAppearance,
    ) : Parcelable
}
