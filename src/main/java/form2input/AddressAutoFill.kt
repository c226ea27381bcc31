/*
 * Fills an address form from an auto-fill lookup, asking before replacing values the user already
 * typed. The view model's autoFillAddress yields the new field set, and each part is compared with
 * the current one. Only a difference where both sides hold a value counts as a conflict. With no
 * conflict the new values go straight to onValueChanged; otherwise a yes/no dialog decides.
 */
package form2input

import androidx.appcompat.app.AlertDialog
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem

private suspend fun InputAddressComponentItem.handleResolveAddress(
    inputAddressFieldInfo: InputAddressComponentInfo,
    onValueChanged: (InputAddressComponentInfo) -> Unit,
) {
    // No bound view means no context for the dialog, so nothing happens.
    val view = binding?.root ?: return
    val context = view.context
    val newFieldInfo = viewModel.autoFillAddress(inputAddressFieldInfo) ?: return

    // A result without a prefecture counts as a miss and leaves the form unchanged.
    if (newFieldInfo.prefectureFieldInfo.selectionIds.isEmpty()) return

    // Example: if the current prefecture is empty and the new one is set, there is no conflict and
    // the field is just filled.
    val hasPrefectureConflict = inputAddressFieldInfo.prefectureFieldInfo.selectionIds.isNotEmpty() &&
            inputAddressFieldInfo.prefectureFieldInfo.selectionIds != newFieldInfo.prefectureFieldInfo.selectionIds
    val hasCityConflict = inputAddressFieldInfo.cityFieldInfo.value.isNotEmpty() &&
            newFieldInfo.cityFieldInfo.value.isNotEmpty() &&
            inputAddressFieldInfo.cityFieldInfo.value != newFieldInfo.cityFieldInfo.value
    val hasAddress1Conflict = !inputAddressFieldInfo.address1FieldInfo?.value.isNullOrEmpty() &&
            !newFieldInfo.address1FieldInfo?.value.isNullOrEmpty() &&
            inputAddressFieldInfo.address1FieldInfo?.value != newFieldInfo.address1FieldInfo?.value
    val hasAddress2Conflict = !inputAddressFieldInfo.address2FieldInfo?.value.isNullOrEmpty() &&
            !newFieldInfo.address2FieldInfo?.value.isNullOrEmpty() &&
            inputAddressFieldInfo.address2FieldInfo?.value != newFieldInfo.address2FieldInfo?.value
    val hasAddress3Conflict = !inputAddressFieldInfo.address3FieldInfo?.value.isNullOrEmpty() &&
            !newFieldInfo.address3FieldInfo?.value.isNullOrEmpty() &&
            inputAddressFieldInfo.address3FieldInfo?.value != newFieldInfo.address3FieldInfo?.value

    if (hasPrefectureConflict || hasCityConflict || hasAddress1Conflict || hasAddress2Conflict || hasAddress3Conflict) {
        AlertDialog.Builder(context)
            .setMessage(R.string.form2_text_input_number_confirm_override)
            .setPositiveButton(android.R.string.yes) { _, _ ->
                onValueChanged(newFieldInfo)
            }
            .setNegativeButton(android.R.string.no, null)
            .create()
            .show()
        // Skips the direct update below; only the dialog's yes button applies it.
        return
    }

    onValueChanged(newFieldInfo)
}
