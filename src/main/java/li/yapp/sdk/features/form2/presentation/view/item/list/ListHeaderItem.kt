/*
 * Binds the list screen's description header row by passing the view model and list-screen
 * appearance into the data-binding layout. This item observes nothing itself.
 */
package li.yapp.sdk.features.form2.presentation.view.item.list

import com.xwray.groupie.databinding.BindableItem
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2ListHeaderBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * リスト画面の説明文ヘッダーAdapterItem
 */
internal class ListHeaderItem(
    private val viewModel: Form2ViewModel,
    private val appearance: ListScreenAppearance,
) : BindableItem<ItemForm2ListHeaderBinding>() {
    override fun bind(viewBinding: ItemForm2ListHeaderBinding, position: Int) {
        viewBinding.also {
            it.viewModel = viewModel
            it.appearance = appearance
        }
    }

    /**
     * Groupie also uses the layout id as the default view type, so header rows are only recycled
     * into header views.
     */
    override fun getLayout() = R.layout.item_form2_list_header
}
