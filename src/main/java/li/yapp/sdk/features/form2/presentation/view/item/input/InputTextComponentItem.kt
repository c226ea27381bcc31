package li.yapp.sdk.features.form2.presentation.view.item.input

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * A text input of an input page: what is typed becomes the component's value, handed to
 * [onValueChanged] (the view model, or the composite component it is part of).
 */
class InputTextComponentItem(
    fieldInfo: InputTextComponentInfo,
    val viewModel: Form2ViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val onValueChanged: (InputTextComponentInfo) -> Unit = viewModel::onValueChanged,
) : BindableItem<ItemForm2InputTextComponentBinding>() {

    /** The component with the value typed so far. */
    var fieldInfo: InputTextComponentInfo = fieldInfo
        private set

    var binding: ItemForm2InputTextComponentBinding? = null
        private set

    private var errorMessages: LiveData<String?>? = null

    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString().orEmpty()
            val item = this@InputTextComponentItem
            if (text == item.fieldInfo.value) return
            item.fieldInfo = item.fieldInfo.copy(value = text)
            onValueChanged(item.fieldInfo)
        }
    }

    override fun bind(viewBinding: ItemForm2InputTextComponentBinding, position: Int) {
        binding = viewBinding
        viewBinding.fieldInfo = fieldInfo
        viewBinding.editText.removeTextChangedListener(watcher)
        if (viewBinding.editText.text.toString() != fieldInfo.value) {
            viewBinding.editText.setText(fieldInfo.value)
        }
        viewBinding.editText.addTextChangedListener(watcher)
        errorMessages = viewModel.errorMessageForComponent(fieldInfo).also {
            it.observe(lifecycleOwner, Observer { message ->
                viewBinding.errorText.text = message
                viewBinding.errorText.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
            })
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemForm2InputTextComponentBinding>) {
        super.unbind(viewHolder)
        viewHolder.binding.editText.removeTextChangedListener(watcher)
        errorMessages?.removeObservers(lifecycleOwner)
        errorMessages = null
        binding = null
    }

    /** Puts the focus in the text field. */
    fun requestFocus() {
        binding?.editText?.requestFocus()
    }

    /** Moves the focus on to the next field below this one. */
    /** Moves the focus to the next field; false when there is none to take it. */
    fun requestNextFocus(): Boolean =
        binding?.editText?.let { it.focusSearch(View.FOCUS_DOWN)?.requestFocus() } ?: false

    /** Replaces the value with [text] (an auto-filled one). */
    fun updateText(text: String) {
        fieldInfo = fieldInfo.copy(value = text)
        binding?.editText?.setText(text)
    }

    override fun getLayout() = R.layout.item_form2_input_text_component
}
