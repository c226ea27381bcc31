package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The design of the form's input pager: its [backgroundColor] and the labels of its next and back
 * buttons.
 */
@Parcelize
data class InputScreenAppearance(
    val backgroundColor: Int,
    val nextButtonString: String,
    val backButtonString: String,
) : Parcelable
