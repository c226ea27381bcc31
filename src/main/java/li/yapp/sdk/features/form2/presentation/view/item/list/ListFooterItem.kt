/*
 * Binds the list screen's footer row by handing the view model and list-screen appearance to the
 * data-binding layout. It then observes two LiveData flags from the view model that enable or
 * disable the register and previous buttons.
 */
package li.yapp.sdk.features.form2.presentation.view.item.list

import androidx.lifecycle.LifecycleOwner
import com.xwray.groupie.databinding.BindableItem
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2ListFooterBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * リスト画面のフッターAdapterItem
 */
internal class ListFooterItem(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: Form2ViewModel,
    private val appearance: ListScreenAppearance
) : BindableItem<ItemForm2ListFooterBinding>() {
    override fun bind(viewBinding: ItemForm2ListFooterBinding, position: Int) {
        viewBinding.also {
            it.viewModel = viewModel
            it.appearance = appearance
        }
        // Each flag change sets isEnabled directly on the bound button, and LiveData delivers
        // changes only while lifecycleOwner is at least started.
        viewModel.registerButtonEnabled.observe(lifecycleOwner) { enabled ->
            viewBinding.registerButton.isEnabled = enabled
        }
        viewModel.prevButtonEnabled.observe(lifecycleOwner) { enabled ->
            viewBinding.prevButton.isEnabled = enabled
        }
    }

    override fun getLayout() = R.layout.item_form2_list_footer
}
