/*
 * Turns each emitted value into a fragment action picked by kind, so one class serves the three
 * favorite event flows.
 */
package favorite

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment

internal class FavoriteEventCollector(
    private val kind: Int,
    private val fragment: YLFavoriteFragment,
) : FlowCollector<Any> {
    // 0: saved favorite events, 1: emptyMessageColor, 2: reloadSnackBarError
    override suspend fun emit(value: Any) {
        // Kind 0 ignores the value; other kinds cast it, throwing ClassCastException on a wrong
        // type.
        when (kind) {
            0 -> fragment.reloadData()
            1 -> fragment.binding.emptyMessage.setTextColor(value as Int)
            else -> fragment.showReloadDataErrorSnackbar(value as ErrorType)
        }
    }
}
