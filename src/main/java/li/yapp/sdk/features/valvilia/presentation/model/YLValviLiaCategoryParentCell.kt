package li.yapp.sdk.features.valvilia.presentation.model

import app.valvilia.SelectedCategoryCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

/**
 * A top-level category of the EC category picker. The picker's cells share [selectCategoryFlow],
 * the cell selected now; this one is selected while that is itself. A tap hands it to [onSelect].
 */
class YLValviLiaCategoryParentCell(
    val category: QueryParamInfo.Category,
    val selectCategoryFlow: Flow<YLValviLiaCategoryParentCell?>,
    private val onSelect: (YLValviLiaCategoryParentCell) -> Unit,
) {
    /** False at first, then whether this cell is the selected one. */
    val isSelected: Flow<Boolean> = flow { SelectedCategoryCollector(this@YLValviLiaCategoryParentCell).invoke(this) }

    fun onClick() {
        onSelect(this)
    }
}
