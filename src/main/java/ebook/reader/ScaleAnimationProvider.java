/*
 * A no-argument factory lambda with four shared instances chosen by kind. Kinds 0 and 1 return
 * q7.n_2.j(1.0f). Kind 2 returns Unit without calling anything. Kind 3 or any other kind returns
 * q7.n_2.j(0.0f).
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScaleAnimationProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final ScaleAnimationProvider ONE_STATE;
    public static final ScaleAnimationProvider ONE_STATE_SECONDARY;
    public static final ScaleAnimationProvider NO_OP;
    public static final ScaleAnimationProvider ZERO_STATE;
    public final int $kind;

    public ScaleAnimationProvider(int kind) {
        super(0);
        this.$kind = kind;
    }

    static {
        // Each instance is created once when the class loads and then shared. Kind is its only
        // state.
        ONE_STATE = new ScaleAnimationProvider(0);
        ONE_STATE_SECONDARY = new ScaleAnimationProvider(1);
        NO_OP = new ScaleAnimationProvider(2);
        ZERO_STATE = new ScaleAnimationProvider(3);
    }

    /**
     * Only kinds 0 and 1 get 1.0f. Every other kind, including 2 if this method is called
     * directly, gets 0.0f.
     */
    public final l0.l0_2 createState() {
        switch (this.$kind) {
            case 0:
                return q7.n_2.j(1.0f);
            case 1:
                return q7.n_2.j(1.0f);
            default:
                return q7.n_2.j(0.0f);
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                return createState();
            case 1:
                return createState();
            case 2:
                return Unit.INSTANCE;

            default:
                return createState();
        }
    }
}
