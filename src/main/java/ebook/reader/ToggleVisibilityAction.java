/*
 * No-argument action that changes one boolean state through the BookReaderContainer accessors:
 * some variants flip it, and the rest set it to false. invoke just calls perform and returns Unit.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.ComposableLambdaBase;
import runtime.MutableBooleanState;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class ToggleVisibilityAction extends ComposableLambdaBase implements Function0 {
    /**
     * Selects toggle or clear in perform; every branch of invoke's switch calls perform.
     */
    public final int variant;
    /**
     * This state is read and written only through the two BookReaderContainerKt accessors.
     */
    public final MutableBooleanState visibleState;

    public ToggleVisibilityAction(MutableBooleanState visibleState, int variant) {
        super(0);
        this.variant = variant;
        this.visibleState = visibleState;
    }

    // Even variants toggle the flag, odd ones clear it.
    public final void perform() {
        int kind = this.variant;
        MutableBooleanState state = this.visibleState;
        switch (kind) {
            // Variants 0 and 2 read the current value and write its negation, so two calls restore
            // it: true becomes false, then true again.
            case 0:
                BookReaderContainerKt._access$BookReaderContainer$lambda$2(state,
                        !BookReaderContainerKt._access$BookReaderContainer$lambda$1(state));
                return;
            case 1:
                // Variant 1, and every value from 3 upward, writes false, so repeated calls leave
                // the state false.
                BookReaderContainerKt._access$BookReaderContainer$lambda$2(state, false);
                return;
            case 2:
                BookReaderContainerKt._access$BookReaderContainer$lambda$2(state,
                        !BookReaderContainerKt._access$BookReaderContainer$lambda$1(state));
                return;
            default:
                BookReaderContainerKt._access$BookReaderContainer$lambda$2(state, false);
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                perform();
                return Unit.INSTANCE;
            case 1:
                perform();
                return Unit.INSTANCE;
            case 2:
                perform();
                return Unit.INSTANCE;
            default:
                perform();
                return Unit.INSTANCE;
        }
    }
}
