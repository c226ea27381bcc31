package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The design of the screen shown once the form is sent: its [title] and [message].
 */
@Parcelize
data class CompleteScreenAppearance(
    val title: String,
    val message: String,
) : Parcelable
