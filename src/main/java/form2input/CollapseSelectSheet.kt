/*
 * Sends a Collapse action to the form's bottom sheet, doing nothing when no action channel is
 * attached.
 */
package form2input

import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

private suspend fun InputSelectComponentItem.handleCollapseSelectSheet() {
    bottomSheetActionChannel?.send(Form2ViewModel.BottomSheet.Action.Collapse())
}
