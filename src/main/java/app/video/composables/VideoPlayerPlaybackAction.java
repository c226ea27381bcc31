package app.video.composables;

import android.opengl.GLSurfaceView;
import android.view.View;

import androidx.media3.ui.PlayerView;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;


/**
 * classId 0 restarts playback and resumes the surface. Any other value records the player's isPlaying()
 * state and pauses the surface.
 */
public final class VideoPlayerPlaybackAction extends Lambda implements Function0 {
    // Selects resume (0) or pause (otherwise) handling.
    public final int classId;
    public final PlayerView playerView;
    public final MutableState playerState;

    public VideoPlayerPlaybackAction(PlayerView playerView, MutableState playerState, int classId) {
        super(0);
        this.classId = classId;
        this.playerView = playerView;
        this.playerState = playerState;
    }

    public final void syncPlayback() {
        Player player;
        View videoSurfaceView;
        switch (this.classId) {
            case 0:
                PlayerView playerView = this.playerView;
                MutableState state = this.playerState;
                // Playback restarts only when the flag read from state is true and a player is
                // attached. The surface resumes either way.
                if ((Boolean) state.getValue() && (player = playerView.getPlayer()) != null) {
                    player.play();
                }
                videoSurfaceView = playerView.getVideoSurfaceView();
                // Only a GLSurfaceView gets onResume or onPause here; any other surface type is
                // left untouched.
                if (videoSurfaceView instanceof GLSurfaceView) {
                    ((GLSurfaceView) videoSurfaceView).onResume();
                }
                return;
            default:
                PlayerView view = this.playerView;
                Player currentPlayer = view.getPlayer();
                // Stores true only when a player exists and its isPlaying() returns true. With no player,
                // false is stored.
                this.playerState.setValue(currentPlayer != null && currentPlayer.isPlaying());
                videoSurfaceView = view.getVideoSurfaceView();
                if (videoSurfaceView instanceof GLSurfaceView) {
                    ((GLSurfaceView) videoSurfaceView).onPause();
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                syncPlayback();
                return Unit.INSTANCE;
            default:
                syncPlayback();
                return Unit.INSTANCE;
        }
    }
}
