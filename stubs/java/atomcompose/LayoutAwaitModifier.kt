// Stands in for atomcompose.LayoutAwaitModifier: a Compose modifier whose awaitLayout() suspends
// until the modified node has been placed once.
package atomcompose

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifier
import kotlinx.coroutines.CompletableDeferred

class LayoutAwaitModifier : OnGloballyPositionedModifier {
    private val laidOut = CompletableDeferred<Unit>()

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        laidOut.complete(Unit)
    }

    suspend fun awaitLayout() {
        laidOut.await()
    }
}
