// Stands in for atomcompose.LayoutAwaitModifier: a Compose modifier whose awaitLayout() suspends
// until the modified node has been placed once; hands on to MainSpaceStateOwner, the copy of
// Compose's AwaitFirstLayoutModifier that the main space's compiled frame belongs to (its run is
// the suspending wait).
package atomcompose

import app.atom.compose.MainSpaceStateOwner

class LayoutAwaitModifier : MainSpaceStateOwner() {
    suspend fun awaitLayout() {
        run()
    }
}
