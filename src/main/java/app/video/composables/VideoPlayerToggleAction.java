package app.video.composables;

import ca.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import l0.h0_2;

import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreenKt;

import q2.h_2;

import y2.G_2;
import y2.s_2;

/**
 * classId 0 resumes when the stored flag is set. Any other value saves f() into playState, then
 * pauses.
 */
public final class VideoPlayerToggleAction extends m_2 implements Function0 {
    // Selects resume (0) or pause (otherwise) handling.
    public final int classId;
    public final s_2 player;
    public final h0_2 playState;

    public VideoPlayerToggleAction(s_2 player, h0_2 playState, int classId) {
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
                if (VideoPlayerScreenKt._access$VideoPlayerScreen$lambda$3(this.playState)) {
                    ((G_2) this.player).Q(true);
                    return;
                }
                return;
            default:
                s_2 currentPlayer = this.player;
                h0_2 state = this.playState;
                // f() is read before Q(false) runs, so the saved value is taken from the player
                // before pausing.
                VideoPlayerScreenKt._access$VideoPlayerScreen$lambda$4(state, ((h_2) currentPlayer).f());
                ((G_2) currentPlayer).Q(false);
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
