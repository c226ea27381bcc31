/*
 * Provides two shared three-argument composable lambdas over a BoxScope that emit no content of
 * their own. Each call only inspects the composer's changed flags and, when the composer is
 * skipping, jumps to the group end. Both instances run identical code, because every kind switch
 * here has matching branches.
 */
package app.atom.compose;

import androidx.compose.foundation.layout.BoxScope;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

public final class AtomContainerLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Kind 0 instance; its behaviour is the same as defaultInstance, since both switch arms do the
     * same work.
     */
    public static final AtomContainerLambda contentInstance = new AtomContainerLambda(0);
    public static final AtomContainerLambda defaultInstance = new AtomContainerLambda(1);
    public final int kind;

    public AtomContainerLambda(int kind) {
        super(3);
        this.kind = kind;
    }

    /**
     * Emits nothing on any path. When changed masked with 81 equals 16 and the composer reports
     * skipping, skipToGroupEnd() is called. For any other value, or when the composer is not
     * skipping, the method returns at once.
     */
    public final void renderAtomContainer(BoxScope scope, Composer composer, int changed) {
        switch (this.kind) {
            case 0:
                if ((changed & 81) == 16) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                    return;
                }
                return;
            default:
                if ((changed & 81) == 16) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                renderAtomContainer((BoxScope) first, (Composer) second, ((Number) third).intValue());
                return Unit.INSTANCE;
            default:
                renderAtomContainer((BoxScope) first, (Composer) second, ((Number) third).intValue());
                return Unit.INSTANCE;
        }
    }
}
