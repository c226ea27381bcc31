package errors

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import li.yapp.sdk.databinding.ItemForm2ListBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo

/**
 * Shows the error message of a list row's component under the row (hidden while there is none).
 * A sub component row shows only its own error, no title.
 */
class ErrorMessageObserver(
    private val isSubComponent: Boolean,
    private val binding: ItemForm2ListBinding,
    private val appearance: ListScreenAppearance,
    private val componentInfo: InputComponentInfo,
    private val context: Context,
) : Observer<String?> {
    override fun onChanged(value: String?) {
        binding.errorText.text = value
        binding.errorText.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.title.visibility = if (isSubComponent) View.GONE else View.VISIBLE
    }
}
