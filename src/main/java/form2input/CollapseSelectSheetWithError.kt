/*
 * Collapses the select bottom sheet, attaching the localized select-max validation message to the
 * Collapse action.
 */
package form2input

import li.yapp.sdk.R
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

private suspend fun InputSelectComponentItem.handleCollapseSelectSheetWithErrorSelectMax() {
    val context = binding?.root?.context
    // No bound view yields an empty message; the action is still sent.
    val errorMessage = context?.getString(R.string.form2_validation_error_message_select_max).orEmpty()
    bottomSheetActionChannel?.send(Form2ViewModel.BottomSheet.Action.Collapse(errorMessage))
}
