/*
 * Coordinates autoplay across a group of media3 players, each registered under an integer index,
 * with one mediator per Block kept in a weak map. Registering, removing, the ended-state listener
 * and the playWhenReady setter all funnel into applyPlayWhenReady, which decides by videoPlayType
 * which players play. Players stay sorted by index, so "first" and "next" follow index order.
 * preparePlayer sets the repeat mode, prepares or rewinds, and resumes from a position saved on
 * removal.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.media3.common.C
import androidx.media3.common.Player

import java.lang.ref.SoftReference
import java.util.WeakHashMap

import li.yapp.sdk.core.presentation.extension.DoOnPlaybackStateReadyDisposable
import li.yapp.sdk.core.presentation.extension.doOnPlaybackStateReady
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance.VideoPlayType
import li.yapp.sdk.features.atom.domain.entity.block.Block

import videoplayer.PlayerEntry

class VideoPlayerMediator {
    /**
     * Only a real change triggers re-evaluation; assigning true twice runs applyPlayWhenReady
     * once.
     */
    var playWhenReady: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                applyPlayWhenReady(value)
            }
        }

    /**
     * Read on every apply and prepare; the ended listener is attached in addPlayer only if this is
     * PLAY_ONE_SEQUENTIAL at that moment.
     */
    var videoPlayType: VideoPlayType = VideoPlayType.PLAY_ONE_ONCE
    private val players = mutableListOf<PlayerEntry>()
    /**
     * get() may return null, which every mode treats as having no current player.
     */
    private var currentPlayer: SoftReference<Player> = SoftReference(null)
    /**
     * Keyed by entry index, written only when a READY player is removed and consumed once by
     * preparePlayer.
     */
    private val savedPositions = hashMapOf<Int, Long>()

    /**
     * Pending ready callbacks per player, disposed before a new one is scheduled or when the
     * player is removed.
     */
    private val disposablesByPlayer: MutableMap<Player, DoOnPlaybackStateReadyDisposable> =
        WeakHashMap()

    fun addPlayer(index: Int, player: Player) {
        // Sequential mode needs STATE_ENDED events to hand over to the next player.
        if (videoPlayType == VideoPlayType.PLAY_ONE_SEQUENTIAL) player.addListener(playerListener)

        // Re-adding the same player replaces its entry; sorting keeps index order, so adding 3
        // then 1 gives [1, 3].
        players.removeIf { it.player() == player }
        players.add(PlayerEntry(index, player))
        if (players.size > 1) players.sortBy { it.index }

        val current = currentPlayer.get()
        // Skips re-evaluation while the current player is READY.
        if (current == null || current.playbackState != Player.STATE_READY) applyPlayWhenReady(playWhenReady)
    }

    // Only the first player may start, and only if the selector accepts it; all others are paused.
    private fun selectPlayer(selector: (Player) -> Boolean) {
        players.mapNotNull { it.player() }.forEachIndexed { index, player ->
            if (index == 0 && selector(player)) player.preparePlayer().also { currentPlayer = SoftReference(player) }
            else player.playWhenReady = false
        }
    }

    fun removePlayer(player: Player) {
        val entry = players.find { it.player() == player } ?: return
        disposablesByPlayer.remove(player)?.dispose()

        // Positions of players not yet READY are not kept.
        if (player.playbackState == Player.STATE_READY) {
            savedPositions[entry.index] = player.currentPosition
        }

        player.playWhenReady = false
        player.removeListener(playerListener)
        players.remove(entry)

        // Losing the current player clears it and re-runs selection so another player can take
        // over.
        if (currentPlayer.get() == player) {
            currentPlayer.clear()
            applyPlayWhenReady(playWhenReady)
        }
    }

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_ENDED) applyPlayWhenReady(playWhenReady)
        }
    }

    private fun applyPlayWhenReady(play: Boolean) {
        // Entries whose player() is null are pruned first so the modes below see only live
        // players.
        players.removeIf { it.player() == null }

        if (!play) {
            players.forEach { it.player()?.playWhenReady = false }
            return
        }

        when (videoPlayType) {
            VideoPlayType.PLAY_ALL_ONCE -> {
                // Ended players are left alone, so each plays once.
                players.mapNotNull { it.player() }
                    .filter { it.playbackState != Player.STATE_ENDED }
                    .forEach { it.preparePlayer() }
            }

            VideoPlayType.PLAY_ALL_REPEAT -> {
                players.mapNotNull { it.player() }.forEach { it.preparePlayer() }
            }

            VideoPlayType.PLAY_ONE_SEQUENTIAL -> {
                when (val player = currentPlayer.get()) {
                    null -> selectPlayer { true }
                    else -> {
                        // A current player that has not ended just keeps playing.
                        if (player.playbackState != Player.STATE_ENDED) {
                            player.preparePlayer()
                            return
                        }

                        // Hand over to the player following the one that has ended.
                        val index = players.indexOfFirst { it.player() == player }
                        // If the ended player is last, nothing changes and it stays current.
                        players.getOrNull(index + 1)?.player()?.let { nextPlayer ->
                            player.playWhenReady = false
                            currentPlayer = SoftReference(nextPlayer)
                            nextPlayer.preparePlayer()
                        }
                    }
                }
            }

            VideoPlayType.PLAY_ONE_ONCE -> {
                // A READY current player keeps playing; otherwise the first player starts unless
                // it is the previous current one, so an ended player at the head is not replayed,
                // and every other player is paused.
                val player = currentPlayer.get()
                if (player != null && player.playbackState == Player.STATE_READY) player.preparePlayer()
                else selectPlayer { it != player }
            }

            VideoPlayType.PLAY_ONE_REPEAT -> {
                when (val player = currentPlayer.get()) {
                    null -> selectPlayer { true }
                    else -> player.preparePlayer()
                }
            }
        }
    }

    private fun Player.preparePlayer() {
        repeatMode = when (videoPlayType) {
            VideoPlayType.PLAY_ALL_ONCE,
            VideoPlayType.PLAY_ONE_SEQUENTIAL,
            VideoPlayType.PLAY_ONE_ONCE,
            -> Player.REPEAT_MODE_OFF

            VideoPlayType.PLAY_ALL_REPEAT,
            VideoPlayType.PLAY_ONE_REPEAT,
            -> Player.REPEAT_MODE_ONE
        }

        // IDLE needs prepare; ENDED rewinds to the start of the current item.
        if (playbackState == Player.STATE_IDLE) prepare()
        else if (playbackState == Player.STATE_ENDED) seekTo(currentMediaItemIndex, C.TIME_UNSET)

        val index = players.find { it.player() == this }?.index
        // Removing the saved entry means a later prepare starts without seeking.
        val saved = index?.let { savedPositions.remove(it) } ?: C.TIME_UNSET

        disposablesByPlayer.remove(this)?.dispose()
        if (saved != C.TIME_UNSET) {
            // Resume from the position saved when the player was removed.
            val d = doOnPlaybackStateReady {
                seekTo(saved)
                playWhenReady = true
            }
            // Only a non-null result is stored, so it can be cancelled later.
            if (d != null) disposablesByPlayer[this] = d
        } else {
            playWhenReady = true
        }
    }

    companion object {
        /**
         * Weak keys let a mediator go when its Block is no longer referenced elsewhere.
         */
        private val mediatorsByBlock = WeakHashMap<Block, VideoPlayerMediator>()

        fun instanceForBlock(block: Block): VideoPlayerMediator =
            mediatorsByBlock.getOrPut(block) { VideoPlayerMediator() }
    }
}
