/*
 * Renders one section row of the list screen, showing an input component together with its error
 * messages. For a composite component with empty display text, the first sub-component that has a
 * value fills the row itself. Each further sub-component with a value gets its own inflated
 * binding, added to the subComponents container with a top margin and no padding. Every bound root
 * stores its error-message LiveData under a view tag, so unbind can remove those observers and
 * clear the tags. The binding field holds the current binding between bind and unbind.
 */
package li.yapp.sdk.features.form2.presentation.view.item.list

import android.view.LayoutInflater
import androidx.core.view.children
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder
import errors.ErrorMessageObserver
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2ListBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance
import li.yapp.sdk.features.form2.domain.entity.components.CompositeInputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * リスト画面の各セクションAdapterItem
 */
internal class ListItem(
    private val componentInfo: InputComponentInfo,
    private val viewModel: Form2ViewModel,
    private val appearance: ListScreenAppearance,
    private val lifecycleOwner: LifecycleOwner
) : BindableItem<ItemForm2ListBinding>() {

    /**
     * Set in bind and cleared in unbind; null means no view is currently bound.
     */
    private var binding: ItemForm2ListBinding? = null

    override fun unbind(viewHolder: GroupieViewHolder<ItemForm2ListBinding>) {
        super.unbind(viewHolder)
        binding?.let {
            // Covers the main row and every inflated sub-component row, since bindComponent tags
            // each of those roots separately.
            val children = listOf(it.root) + it.subComponents.children
            children.forEach { view ->
                (view.getTag(R.id.form2ErrorMessagesLiveData) as? LiveData<*>)?.removeObservers(lifecycleOwner)
                view.setTag(R.id.form2ErrorMessagesLiveData, null)
            }
        }
        binding = null
    }

    override fun bind(viewBinding: ItemForm2ListBinding, position: Int) {
        val context = viewBinding.root.context
        this.binding = viewBinding

        // Drops sub-component rows left over from an earlier bind, because the view holder can be
        // reused for another item.
        viewBinding.subComponents.removeAllViews()

        if (componentInfo is CompositeInputComponentInfo &&
            componentInfo.getDisplayText(context).isEmpty()
        ) {
            // Only sub-components with a value are shown. For example, three sub-components of
            // which two have values give the first one in the main row and one extra row for the
            // second.
            val subComponents = componentInfo.inputComponents.filter { it.hasValue() }
            // When no sub-component has a value, the composite itself is bound in the main row.
            bindComponent(viewBinding, subComponents.getOrElse(0) { componentInfo }, appearance, false)

            if (subComponents.size >= 2) {
                // drop(1) skips the sub-component already shown in the main row.
                subComponents.drop(1).withIndex().forEach { (index, subComponent) ->
                    val subComponentViewBinding = ItemForm2ListBinding.inflate(LayoutInflater.from(context))
                    bindComponent(
                        subComponentViewBinding,
                        subComponent,
                        appearance.copy(
                            margin = MarginAppearance(
                                context.resources.getDimensionPixelSize(R.dimen.form2_list_sub_component_top_margin),
                                0
                            ),
                            padding = PaddingAppearance(0, 0, 0, 0)
                        ),
                        true
                    )
                    viewBinding.subComponents.addView(subComponentViewBinding.root)
                }
            }
        } else {
            bindComponent(viewBinding, componentInfo, appearance, false)
        }
    }

    /**
     * Fills one row binding with the component, its appearance and the sub-component flag. It also
     * sets the click handler and starts observing that component's error messages.
     */
    private fun bindComponent(
        binding: ItemForm2ListBinding,
        componentInfo: InputComponentInfo,
        appearance: ListScreenAppearance,
        isSubComponent: Boolean
    ) {
        val context = binding.root.context
        binding.run {
            lifecycleOwner = this@ListItem.lifecycleOwner
            this.componentInfo = componentInfo
            this.appearance = appearance
            this.isSubComponent = isSubComponent

            // Clickability follows the item's own componentInfo rather than the parameter, so
            // sub-component rows share the parent composite's readonly flag. Clicks pass
            // section.componentInfo.id to onClickItem.
            onClickListener = if (!this@ListItem.componentInfo.readonly) {
                ItemClickListener { _, section ->
                    viewModel.onClickItem(section.componentInfo.id)
                }
            } else {
                null
            }

            // The LiveData is both observed and stored on the root under
            // form2ErrorMessagesLiveData, which is how unbind finds it to remove the observers.
            root.setTag(
                R.id.form2ErrorMessagesLiveData,
                viewModel.errorMessageForComponent(componentInfo).also {
                    it.observe(this@ListItem.lifecycleOwner, ErrorMessageObserver(isSubComponent, binding, appearance, componentInfo, context))
                }
            )
        }
    }

    override fun getLayout() = R.layout.item_form2_list
}
