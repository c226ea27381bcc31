package li.yapp.sdk.core.presentation.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reuses ExoPlayer instances: retain hands out an idle player (or a new one) prepared with the
 * given source, release stops a player and keeps it for the next retain. All calls run on the
 * main thread; handler posts work there.
 */
@Singleton
class ExoPlayerInstancePool @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())

    private val idlePlayers = ArrayDeque<ExoPlayer>()
    private val retainedPlayers = mutableSetOf<ExoPlayer>()

    fun retain(mediaSource: MediaSource): ExoPlayer? {
        val player = idlePlayers.removeFirstOrNull() ?: ExoPlayer.Builder(context).build()
        player.setMediaSource(mediaSource)
        player.prepare()
        retainedPlayers.add(player)
        return player
    }

    fun release(player: ExoPlayer) {
        // A player that this pool did not hand out, or already took back, is left alone.
        if (!retainedPlayers.remove(player)) return
        player.playWhenReady = false
        player.stop()
        player.clearMediaItems()
        idlePlayers.addLast(player)
    }
}
