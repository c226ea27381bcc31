/*
 * Shows a form date field through data binding. A tap on the value opens the platform date picker
 * unless the component is read-only. The picker starts at the current value, or today when there
 * is none. The picked date replaces fieldInfo, is pushed to the binding and is passed to
 * onValueChanged. While bound, the item observes the view model's error text for this component
 * and shows or hides the error view; unbind detaches that observer.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.app.DatePickerDialog
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import java.time.LocalDate

/**
 * A date input of an input page: a tap opens a date picker; the chosen date becomes the
 * component's value, handed to [onValueChanged].
 */
class InputDateComponentItem(
    fieldInfo: InputDateComponentInfo,
    val viewModel: Form2ViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val onValueChanged: (InputDateComponentInfo) -> Unit = viewModel::onValueChanged,
) : BindableItem<ItemForm2InputDateComponentBinding>() {

    /** The component with the date chosen so far. */
    var fieldInfo: InputDateComponentInfo = fieldInfo
        private set

    /**
     * The LiveData observed since the last bind, kept so unbind can detach it; null while unbound.
     */
    private var errorMessages: LiveData<String?>? = null

    override fun bind(viewBinding: ItemForm2InputDateComponentBinding, position: Int) {
        viewBinding.fieldInfo = fieldInfo
        viewBinding.value.setOnClickListener { if (!fieldInfo.readonly) openDatePicker(viewBinding) }
        // Each bind gets a new mapped LiveData from the view model, so the previous one has to be
        // detached in unbind or its observer would keep writing into the old binding.
        errorMessages = viewModel.errorMessageForComponent(fieldInfo).also {
            it.observe(lifecycleOwner, Observer { message ->
                viewBinding.errorText.text = message
                // A null or empty message sets GONE, so the error line takes no space.
                viewBinding.errorText.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
            })
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemForm2InputDateComponentBinding>) {
        super.unbind(viewHolder)
        // removeObservers drops every observer this lifecycle owner holds on that LiveData.
        errorMessages?.removeObservers(lifecycleOwner)
        errorMessages = null
    }

    /** Opens the picker at the chosen date (today while none is); its choice becomes the value. */
    private fun openDatePicker(viewBinding: ItemForm2InputDateComponentBinding) {
        // The picker's month is zero-based: March goes in as 2, and the listener's 2 becomes month
        // 3 again through month + 1.
        val date = fieldInfo.value ?: LocalDate.now()
        DatePickerDialog(viewBinding.root.context, { _, year, month, day ->
            fieldInfo = fieldInfo.copy(value = LocalDate.of(year, month + 1, day))
            viewBinding.fieldInfo = fieldInfo
            // Runs the binding at once, so the shown date changes before onValueChanged runs.
            viewBinding.executePendingBindings()
            onValueChanged(fieldInfo)
        }, date.year, date.monthValue - 1, date.dayOfMonth).show()
    }

    override fun getLayout() = R.layout.item_form2_input_date_component
}
