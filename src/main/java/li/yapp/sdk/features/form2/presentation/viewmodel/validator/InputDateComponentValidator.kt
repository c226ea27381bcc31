package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.content.Context
import li.yapp.sdk.R
import java.time.LocalDate
import javax.inject.Inject

/**
 * Checks the values of the form's input date components; the view model gets it from Hilt.
 */
class InputDateComponentValidator @Inject constructor() {

    /**
     * The error message for [date], or null when it passes: no date for a required component, or a
     * date before [min] or after [max] (each bound optional).
     */
    fun validate(context: Context, required: Boolean, date: LocalDate?, min: LocalDate?, max: LocalDate?): String? {
        if (date == null) {
            return if (required) context.getString(R.string.form2_validation_error_message_required) else null
        }
        if ((min != null && date.isBefore(min)) || (max != null && date.isAfter(max))) {
            return context.getString(R.string.form2_validation_error_message_date_range)
        }
        return null
    }
}
