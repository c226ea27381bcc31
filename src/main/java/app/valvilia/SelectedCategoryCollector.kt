/*
 * Produces a Boolean stream telling whether the given category cell is the selected one, starting
 * from false.
 */
package app.valvilia

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryParentCell

internal class SelectedCategoryCollector(
    private val cell: YLValviLiaCategoryParentCell,
) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        // 初期値
        collector.emit(false)

        // Each selection emission maps to true only when it is equal to this cell.
        collector.emitAll(cell.selectCategoryFlow.map { selected -> selected == cell })
    }
}
