// Stands in for ExoPlayerImpl's private verifyApplicationThread (shrunk a0), which the decompiled
// video pieces call before handing media to the player: a player is used on its application thread.
package y2;

import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;

public final class ExoPlayerThread {
    private ExoPlayerThread() {
    }

    public static void a0(ExoPlayer player) {
        if (Looper.myLooper() != player.getApplicationLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }
}
