package app.video.composables;

import android.opengl.GLSurfaceView;
import android.view.View;

import androidx.media3.ui.PlayerView;

import ca.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import l0.h0_2;

import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreenKt;

import t3.w_2;

/**
 * classId 0 restarts playback and resumes the surface. Any other value records the player's i()
 * state and pauses the surface.
 */
public final class VideoPlayerPlaybackAction extends m_2 implements Function0 {
    // Selects resume (0) or pause (otherwise) handling.
    public final int classId;
    public final PlayerView playerView;
    public final h0_2 playerState;

    public VideoPlayerPlaybackAction(PlayerView playerView, h0_2 playerState, int classId) {
        super(0);
        this.classId = classId;
        this.playerView = playerView;
        this.playerState = playerState;
    }

    public final void syncPlayback() {
        w_2 player;
        View videoSurfaceView;
        switch (this.classId) {
            case 0:
                PlayerView playerView = this.playerView;
                h0_2 state = this.playerState;
                // Playback restarts only when the flag read from state is false and a player is
                // attached. The surface resumes either way.
                if (!VideoPlayerScreenKt._access$VideoPlayer$lambda$10(state) && (player = playerView.r0) != null) {
                    player.h();
                }
                videoSurfaceView = playerView.l0;
                // Only a GLSurfaceView gets onResume or onPause here; any other surface type is
                // left untouched.
                if (videoSurfaceView instanceof GLSurfaceView) {
                    ((GLSurfaceView) videoSurfaceView).onResume();
                }
                return;
            default:
                PlayerView view = this.playerView;
                w_2 currentPlayer = view.r0;
                // Stores true only when a player exists and its i() returns true. With no player,
                // false is stored.
                VideoPlayerScreenKt._access$VideoPlayer$lambda$11(this.playerState, currentPlayer != null && currentPlayer.i());
                videoSurfaceView = view.l0;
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
