/*
 * Turns ExoPlayer callbacks into the three MutableState flags that AtomVideo creates and
 * AtomVideoContent reads. Only four callbacks act. The first rendered frame sets
 * isFirstFrameRendered, and reaching STATE_ENDED clears it so the placeholder fades back in.
 * Loading changes are copied into isLoading, and hasError is set to whether the reported error is
 * non-null. Every other callback has an empty body, so position, track, volume, metadata and
 * similar events change nothing on screen.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.runtime.MutableState
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup

/**
 * Holds references to state objects owned by AtomVideo; writing .value here triggers recomposition
 * of the readers.
 */
internal class AtomVideoPlayerListener(
    val isFirstFrameRendered: MutableState<Boolean>,
    val isLoading: MutableState<Boolean>,
    val hasError: MutableState<Boolean>,
): Player.Listener {

    /**
     * hasError is driven by onPlayerErrorChanged instead, which also fires when the error is
     * cleared, so the flag can return to false.
     */
    override fun onPlayerError(error: PlaybackException) {} // Ignored

    override fun onPlaybackStateChanged(playbackState: Int) {
        // For example, when a video plays to its end the flag drops to false, the placeholder
        // fades in again, and the next rendered first frame sets it back to true.
        if (playbackState == Player.STATE_ENDED) {
            isFirstFrameRendered.value = false
        }
    }

    /**
     * The only place that sets the flag to true.
     */
    override fun onRenderedFirstFrame() { isFirstFrameRendered.value = true }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        // The this. qualifier is needed because the parameter shadows the property of the same
        // name.
        this.isLoading.value = isLoading
    }

    /**
     * A non-null error gives true; a null error, reported once the error is cleared, gives false.
     */
    override fun onPlayerErrorChanged(error: PlaybackException?) {
        hasError.value = error != null
    }

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {} // Ignored
    override fun onAudioSessionIdChanged(audioSessionId: Int) {} // Ignored
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {} // Ignored
    override fun onCues(cueGroup: CueGroup) {} // Ignored
    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {} // Ignored
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {} // Ignored
    override fun onEvents(player: Player, events: Player.Events) {} // Ignored
    override fun onIsPlayingChanged(isPlaying: Boolean) {} // Ignored
    override fun onLoadingChanged(isLoading: Boolean) {} // Ignored
    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {} // Ignored
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {} // Ignored
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {} // Ignored
    override fun onMetadata(metadata: Metadata) {} // Ignored
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {} // Ignored
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {} // Ignored
    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {} // Ignored
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {} // Ignored
    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {} // Ignored
    override fun onPositionDiscontinuity(reason: Int) {} // Ignored
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {} // Ignored
    override fun onRepeatModeChanged(repeatMode: Int) {} // Ignored
    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {} // Ignored
    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {} // Ignored
    /**
     * Declared without override, so the player never calls it through this listener.
     */
    fun onSeekProcessed() {} // Ignored (no longer a Player.Listener callback)
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {} // Ignored
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {} // Ignored
    override fun onSurfaceSizeChanged(width: Int, height: Int) {} // Ignored
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {} // Ignored
    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {} // Ignored
    override fun onTracksChanged(tracks: Tracks) {} // Ignored
    override fun onVideoSizeChanged(videoSize: VideoSize) {} // Ignored
    override fun onVolumeChanged(volume: Float) {} // Ignored
    override fun onCues(cues: MutableList<Cue>) {} // Ignored
}
