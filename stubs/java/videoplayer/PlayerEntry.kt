// Stands in for the shrunk name videoplayer.PlayerEntry: a player registered at an index, held
// weakly so a released player drops out.
package videoplayer

import androidx.media3.common.Player
import java.lang.ref.WeakReference

class PlayerEntry(val index: Int, player: Player) {
    private val reference = WeakReference(player)

    fun player(): Player? = reference.get()
}
