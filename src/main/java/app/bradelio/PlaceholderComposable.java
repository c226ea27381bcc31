/*
 * Supplies three shared two-argument composable lambdas, FIRST, SECOND and THIRD, none of which
 * emits anything. The generic invoke unboxes the composer and flags and calls the typed invoke.
 * For every kind, that only decides whether to skip the current group, so the three kinds behave
 * identically.
 */
package app.bradelio;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderComposable extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final PlaceholderComposable FIRST = new PlaceholderComposable(0);
    public static final PlaceholderComposable SECOND = new PlaceholderComposable(1);
    public static final PlaceholderComposable THIRD = new PlaceholderComposable(2);
    /**
     * Selects a switch branch: 0 and 1 have their own cases, and any other value takes the
     * default.
     */
    public final int kind;

    public PlaceholderComposable(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj2 must be a Number, or the cast throws ClassCastException before anything
                // runs.
                invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        switch (this.kind) {
            case 0:
                // With i=2, 2&11=2, so the group end is skipped to if the composer is skipping.
                // With i=3, 3&11=3, and the method returns at once. Either way nothing is emitted.
                if ((i & 11) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if ((i & 11) == 2) {
                    androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                    return;
                }
                return;
            default:
                if ((i & 11) == 2) {
                    androidx.compose.runtime.Composer composerImpl3 = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
