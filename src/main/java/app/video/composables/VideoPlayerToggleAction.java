package app.video.composables;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import androidx.media3.common.Player;

/**
 * classId 0 resumes when the stored flag is set. Any other value saves isPlaying() into playState, then
 * pauses.
 */
public final class VideoPlayerToggleAction extends Lambda implements Function0 {
    // Selects resume (0) or pause (otherwise) handling.
    public final int classId;
    public final Player player;
    public final MutableState playState;

    public VideoPlayerToggleAction(Player player, MutableState playState, int classId) {
        super(0);
        this.classId = classId;
        this.player = player;
        this.playState = playState;
    }

    public final void togglePlayback() {
        switch (this.classId) {
            case 0:
                // When the flag is false nothing is called, so the player keeps its current
                // play-when-ready setting.
                if ((Boolean) this.playState.getValue()) {
                    this.player.setPlayWhenReady(true);
                    return;
                }
                return;
            default:
                Player currentPlayer = this.player;
                MutableState state = this.playState;
                // isPlaying() is read before setPlayWhenReady(false) runs, so the saved value is taken
                // from the player before pausing.
                state.setValue(currentPlayer.isPlaying());
                currentPlayer.setPlayWhenReady(false);
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                togglePlayback();
                return Unit.INSTANCE;
            default:
                togglePlayback();
                return Unit.INSTANCE;
        }
    }
}
