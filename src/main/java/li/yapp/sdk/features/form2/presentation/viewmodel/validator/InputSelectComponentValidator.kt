package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.content.Context
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import javax.inject.Inject

/**
 * Checks the values of the form's input select components; the view model gets it from Hilt.
 */
class InputSelectComponentValidator @Inject constructor() {

    /**
     * The error message for [info]'s selection, or null when it passes: nothing chosen for a
     * required component, or fewer or more choices than its regulation allows (a max of 0 has no
     * limit). An optional component with nothing chosen passes.
     */
    fun validate(context: Context, info: SelectComponentInfo): String? {
        val count = info.selectionIds.size
        if (count == 0) {
            return if (info.required) context.getString(R.string.form2_validation_error_message_required) else null
        }
        if (count < info.regulation.min) {
            return context.getString(R.string.form2_validation_error_message_select_min, info.regulation.min)
        }
        if (info.regulation.max > 0 && count > info.regulation.max) {
            return context.getString(R.string.form2_validation_error_message_select_max)
        }
        return null
    }
}
