package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.content.Context
import android.util.Patterns
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import javax.inject.Inject

/**
 * Checks the values of the form's input text components; the view model gets it from Hilt.
 */
class InputTextComponentValidator @Inject constructor() {

    /**
     * The error message for [info]'s value, or null when it passes: a required value that is
     * empty, a value longer than its maximum length, or one not in its format. An empty optional
     * value always passes.
     */
    fun validate(context: Context, info: InputTextComponentInfo): String? {
        val value = info.value
        if (value.isEmpty()) {
            return if (info.required) context.getString(R.string.form2_validation_error_message_required) else null
        }
        if (info.maxLength > 0 && value.length > info.maxLength) {
            return context.getString(R.string.form2_validation_error_message_max_length, info.maxLength)
        }
        val valid = when (info.format) {
            InputTextComponentInfo.Format.Text -> true
            InputTextComponentInfo.Format.Number -> value.all { it in '0'..'9' }
            InputTextComponentInfo.Format.Email -> Patterns.EMAIL_ADDRESS.matcher(value).matches()
            InputTextComponentInfo.Format.Tel -> TEL.matches(value)
        }
        return if (valid) null else context.getString(R.string.form2_validation_error_message_format)
    }

    private companion object {
        /** Digits, optionally grouped by hyphens, 10 to 11 digits in all (with a leading +). */
        val TEL = Regex("^\\+?[0-9]{2,5}-?[0-9]{1,4}-?[0-9]{3,4}$")
    }
}
