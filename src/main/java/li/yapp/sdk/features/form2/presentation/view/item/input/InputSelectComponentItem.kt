/*
 * Shows a form select field. A tap opens a selection sheet unless the component is read-only: it
 * builds one choice adapter per item group and publishes a BottomSheet description to the view
 * model's bottomSheet LiveData. Choice taps change selectionIds through updateSelections, which
 * redraws the field and the open choice lists, then reports the new component to onValueChanged.
 * Closing uses two unlimited channels: choices send Collapse to bottomSheetActionChannel, and a
 * coroutine turns each Collapse into a closure sent on the sheet's action channel. That closure
 * clears the channel field, closes both channels, nulls bottomSheet and shows any error message.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.graphics.Color
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBinding
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBottomSheetBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * A select input of an input page: a tap opens the selection sheet of its item groups; the chosen
 * items become the component's value, handed to [onValueChanged].
 */
class InputSelectComponentItem(
    fieldInfo: InputSelectComponentInfo,
    val viewModel: Form2ViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val onValueChanged: (InputSelectComponentInfo) -> Unit = viewModel::onValueChanged,
) : BindableItem<ItemForm2SelectorComponentBinding>() {

    /** The component with the items chosen so far. */
    var fieldInfo: InputSelectComponentInfo = fieldInfo
        private set

    /**
     * Kept for updateSelections and showError, which run outside bind.
     */
    var binding: ItemForm2SelectorComponentBinding? = null
        private set

    /** Where the choices of the open sheet send what they ask of it; null while none is open. */
    var bottomSheetActionChannel: SendChannel<Form2ViewModel.BottomSheet.Action>? = null
        private set

    /**
     * One adapter per item group of the last opened sheet, rebuilt on each opening. Each is
     * notified on every selection change so ChoiceItem.bind rereads selectionIds.
     */
    private val choiceAdapters = mutableListOf<GroupAdapter<GroupieViewHolder>>()

    private var errorMessages: LiveData<String?>? = null

    override fun bind(viewBinding: ItemForm2SelectorComponentBinding, position: Int) {
        binding = viewBinding
        viewBinding.fieldInfo = fieldInfo
        viewBinding.value.setOnClickListener { if (!fieldInfo.readonly) openBottomSheet() }
        errorMessages = viewModel.errorMessageForComponent(fieldInfo).also {
            it.observe(lifecycleOwner, Observer { message -> showError(message) })
        }
    }

    override fun unbind(viewHolder: com.xwray.groupie.databinding.GroupieViewHolder<ItemForm2SelectorComponentBinding>) {
        super.unbind(viewHolder)
        errorMessages?.removeObservers(lifecycleOwner)
        errorMessages = null
    }

    /** Chooses [selectionIds] (the sheet's choices are redrawn to match). */
    fun updateSelections(selectionIds: List<String>) {
        // Every ChoiceItem reads fieldInfo from this outer instance, so replacing it here is what
        // they see on their next bind.
        fieldInfo = fieldInfo.copy(selectionIds = selectionIds)
        binding?.fieldInfo = fieldInfo
        binding?.executePendingBindings()
        // A full refresh, because more than one row can flip: in single selection, both the old
        // and the new choice.
        choiceAdapters.forEach { it.notifyDataSetChanged() }
        onValueChanged(fieldInfo)
    }

    private fun showError(message: String?) {
        // Does nothing before the first bind.
        val binding = binding ?: return
        binding.errorText.text = message
        binding.errorText.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun openBottomSheet() {
        // UNLIMITED capacity, so send never suspends the choice taps that feed it.
        val actions = Channel<Form2ViewModel.BottomSheet.Action>(Channel.UNLIMITED)
        val sheetActions = Channel<() -> Unit>(Channel.UNLIMITED)
        bottomSheetActionChannel = actions
        // The loop ends when actions is closed by the collapse closure, or when the lifecycle
        // scope is cancelled.
        lifecycleOwner.lifecycleScope.launch {
            for (action in actions) {
                if (action is Form2ViewModel.BottomSheet.Action.Collapse) {
                    // The clean-up is queued to the sheet rather than run here; the BottomSheet
                    // contract runs it once the sheet has collapsed.
                    sheetActions.send {
                        bottomSheetActionChannel = null
                        // Closing actions ends the for loop above.
                        actions.close()
                        sheetActions.close()
                        viewModel.bottomSheet.value = null
                        showError(action.errorMessage)
                    }
                }
            }
        }
        // Cleared first, so adapters from an earlier opening are not kept or notified.
        choiceAdapters.clear()
        fieldInfo.itemGroups.mapTo(choiceAdapters) { group ->
            GroupAdapter<GroupieViewHolder>().apply { update(group.items.map { ChoiceItem(it) }) }
        }
        // A fixed appearance (14, black, normal, left) and no item animator. Group labels line up
        // with the adapters by index. toList passes a copy of the list, while the adapters
        // themselves stay shared.
        viewModel.bottomSheet.value = Form2ViewModel.BottomSheet(
            BottomSheetAppearance(null, TextAppearance(14f, Color.BLACK, TextAppearance.Weight.Normal, TextAppearance.Align.Left)),
            fieldInfo.multipleSelection,
            choiceAdapters.toList(),
            null,
            fieldInfo.itemGroups.map { it.label },
            sheetActions,
        )
    }

    /** One choice of the sheet: a tap chooses it (a single selection closes the sheet). */
    private inner class ChoiceItem(private val item: SelectComponentInfo.Item) :
        BindableItem<ItemForm2SelectorComponentBottomSheetBinding>() {
        override fun bind(viewBinding: ItemForm2SelectorComponentBottomSheetBinding, position: Int) {
            viewBinding.item = item
            viewBinding.isSelected = item.id in fieldInfo.selectionIds
            viewBinding.root.setOnClickListener { onChosen() }
        }

        private fun onChosen() {
            // Captured before updateSelections runs.
            val channel = bottomSheetActionChannel
            val selected = fieldInfo.selectionIds
            // Single selection replaces the choice with this id and closes the sheet.
            if (!fieldInfo.multipleSelection) {
                updateSelections(listOf(item.id))
                lifecycleOwner.lifecycleScope.launch { channel?.send(Form2ViewModel.BottomSheet.Action.Collapse()) }
                return
            }
            val max = fieldInfo.regulation.max
            // A max of 0 or less means no limit. With max 3 and three items chosen, tapping a
            // fourth item closes the sheet with the max message and changes nothing. Tapping one
            // of the three still deselects it.
            if (item.id !in selected && max > 0 && selected.size >= max) {
                // Null when the item was never bound; Collapse(null) then closes the sheet without
                // an error.
                val message = binding?.root?.context?.getString(R.string.form2_validation_error_message_select_max)
                lifecycleOwner.lifecycleScope.launch { channel?.send(Form2ViewModel.BottomSheet.Action.Collapse(message)) }
                return
            }
            // A toggle: minus removes the id, and plus appends it at the end of the list.
            updateSelections(if (item.id in selected) selected - item.id else selected + item.id)
        }

        override fun getLayout() = R.layout.item_form2_selector_component_bottom_sheet
    }

    override fun getLayout() = R.layout.item_form2_selector_component
}
