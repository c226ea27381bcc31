package li.yapp.sdk.core.presentation.extension

import androidx.media3.common.Player

/**
 * Cancels a pending doOnPlaybackStateReady action.
 */
class DoOnPlaybackStateReadyDisposable(
    private val player: Player,
    private val listener: Player.Listener,
) {
    fun dispose() {
        player.removeListener(listener)
    }
}

/**
 * Runs action once the player is READY: now, returning null, if it already is; else on the next
 * change to READY, returning a handle that cancels the wait.
 */
fun Player.doOnPlaybackStateReady(action: Player.() -> Unit): DoOnPlaybackStateReadyDisposable? {
    if (playbackState == Player.STATE_READY) {
        action()
        return null
    }
    val player = this
    val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_READY) {
                player.removeListener(this)
                player.action()
            }
        }
    }
    addListener(listener)
    return DoOnPlaybackStateReadyDisposable(player, listener)
}
