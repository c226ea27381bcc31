// Stands in for the shrunk name B2.j_2: a merged group of Runnables, as the player pool's release
// lambda (DispatchingFunction1 kind 9) posts it: kind 13 releases the given player.
package B2;

public final class j_2 implements Runnable {
    public final int kind;
    public final Object target;

    public j_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((androidx.media3.exoplayer.ExoPlayer) target).release();
    }
}
