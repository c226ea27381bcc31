package li.yapp.sdk.features.form2.presentation.view.item.input

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.databinding.BindableItem
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2BottomSheetGroupBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance

/**
 * One page of a selection sheet: the choices of one item group, listed by [adapter].
 */
class BottomSheetGroupItem(
    private val adapter: RecyclerView.Adapter<*>,
    private val appearance: BottomSheetAppearance,
    private val itemAnimator: RecyclerView.ItemAnimator?,
) : BindableItem<ItemForm2BottomSheetGroupBinding>() {

    private val _needExpandable = MutableLiveData(false)

    /** Whether the choices don't all fit the collapsed sheet, so it can be expanded. */
    val needExpandable: LiveData<Boolean> = _needExpandable

    override fun bind(viewBinding: ItemForm2BottomSheetGroupBinding, position: Int) {
        val recyclerView = viewBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.itemAnimator = itemAnimator
        recyclerView.adapter = adapter
        recyclerView.post {
            _needExpandable.value = recyclerView.canScrollVertically(1) || recyclerView.canScrollVertically(-1)
        }
    }

    override fun getLayout() = R.layout.item_form2_bottom_sheet_group
}
