/*
 * Builds the address input from several sub-items, one text or select item per field, and binds
 * them by hand into one container. Each sub-item's callback copies the current address with one
 * field replaced and passes it to update. update stores the copy and then hands it to
 * onAddressChanged. The auto-fill button asks the view model for an address and applies it through
 * the same path. Error text comes from a LiveData that unbind stops observing.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.calravo.dispatch.DispatchingFunction1
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2InputAddressComponentBinding
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBinding
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * An address input of an input page: postal code, prefecture, city and address lines, each a
 * field of its own; the postal code's address fills the fields in. The whole address is handed
 * to [onAddressChanged] on every change.
 */
class InputAddressComponentItem(
    fieldInfo: InputAddressComponentInfo,
    val viewModel: Form2ViewModel,
    private val lifecycleOwner: LifecycleOwner,
) : BindableItem<ItemForm2InputAddressComponentBinding>() {

    /** The address as entered so far. */
    var fieldInfo: InputAddressComponentInfo = fieldInfo
        /**
         * Only update replaces the address, so each stored change also reaches onAddressChanged.
         */
        private set

    /**
     * The binding from the latest bind; it is null while the item is unbound.
     */
    var binding: ItemForm2InputAddressComponentBinding? = null
        private set

    /** Told of the whole address after each change of one of its fields. */
    var onAddressChanged: (InputAddressComponentInfo) -> Unit = viewModel::onValueChanged

    /** Set once a field of the address was changed (ComposeLambda kind 23). */
    var addressChanged: Boolean = false

    /**
     * Kept so that unbind can remove the observers that bind attached.
     */
    private var errorMessages: LiveData<String?>? = null

    /**
     * Inside these initializers, a plain fieldInfo means the constructor parameter, so
     * this.fieldInfo is needed. For example, if the city is changed first and then the zip code,
     * the zip copy starts from the stored address that already holds the new city.
     */
    val zipCodeItem = InputTextComponentItem(fieldInfo.zipCodeFieldInfo, viewModel, lifecycleOwner) {
        update(this.fieldInfo.copy(zipCodeFieldInfo = it))
    }
    val prefectureItem = InputSelectComponentItem(fieldInfo.prefectureFieldInfo, viewModel, lifecycleOwner) {
        update(this.fieldInfo.copy(prefectureFieldInfo = it))
    }
    val cityItem = InputTextComponentItem(fieldInfo.cityFieldInfo, viewModel, lifecycleOwner) {
        update(this.fieldInfo.copy(cityFieldInfo = it))
    }
    /**
     * The address lines are optional: a null field info gives a null item, and listOfNotNull in
     * bind skips it.
     */
    val address1Item = fieldInfo.address1FieldInfo?.let { info ->
        InputTextComponentItem(info, viewModel, lifecycleOwner) { update(this.fieldInfo.copy(address1FieldInfo = it)) }
    }
    val address2Item = fieldInfo.address2FieldInfo?.let { info ->
        InputTextComponentItem(info, viewModel, lifecycleOwner) { update(this.fieldInfo.copy(address2FieldInfo = it)) }
    }
    val address3Item = fieldInfo.address3FieldInfo?.let { info ->
        InputTextComponentItem(info, viewModel, lifecycleOwner) { update(this.fieldInfo.copy(address3FieldInfo = it)) }
    }

    private fun update(info: InputAddressComponentInfo) {
        // The address is stored before the callback runs, so a callback that reads fieldInfo sees
        // the new value.
        fieldInfo = info
        onAddressChanged(info)
    }

    override fun bind(viewBinding: ItemForm2InputAddressComponentBinding, position: Int) {
        binding = viewBinding
        viewBinding.fieldInfo = fieldInfo
        val inflater = LayoutInflater.from(viewBinding.root.context)
        // bind can run again on a recycled view; without this step, the field views would pile up
        // on every bind.
        viewBinding.fields.removeAllViews()
        listOfNotNull(zipCodeItem, prefectureItem, cityItem, address1Item, address2Item, address3Item).forEach { item ->
            when (item) {
                is InputTextComponentItem -> ItemForm2InputTextComponentBinding.inflate(inflater, viewBinding.fields, true)
                    .also { item.bind(GroupieViewHolder(it), position) }
                is InputSelectComponentItem -> ItemForm2SelectorComponentBinding.inflate(inflater, viewBinding.fields, true)
                    .also { item.bind(GroupieViewHolder(it), position) }
            }
        }
        viewBinding.autoFillButton.setOnClickListener {
            // The listener reads fieldInfo when clicked, not when bound. A null result from
            // autoFillAddress leaves every field unchanged.
            lifecycleOwner.lifecycleScope.launch {
                viewModel.autoFillAddress(fieldInfo)?.also(::applyAddress)
            }
        }
        // The message is observed with lifecycleOwner rather than with the row's view; a null or
        // empty message hides the error text.
        errorMessages = viewModel.errorMessageForComponent(fieldInfo).also {
            it.observe(lifecycleOwner, Observer { message ->
                viewBinding.errorText.text = message
                viewBinding.errorText.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
            })
        }
    }

    /** Shows the fields of [info] (an auto-filled address, kind 21 of DispatchingFunction1) and keeps it. */
    private fun applyAddress(info: InputAddressComponentInfo) {
        DispatchingFunction1(21, this).invoke(info)
        // Runs after the fields are set, so the stored address and onAddressChanged both receive
        // the filled-in address.
        update(info)
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemForm2InputAddressComponentBinding>) {
        super.unbind(viewHolder)
        // Removes every observer this lifecycleOwner placed on the error LiveData, so a recycled
        // row no longer writes into the old binding.
        errorMessages?.removeObservers(lifecycleOwner)
        errorMessages = null
        binding = null
    }

    override fun getLayout() = R.layout.item_form2_input_address_component
}
