package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Routes one value to one of three screen lambdas sharing the same state object; kind selects the
 * target: each stores an int in the screen's state (a measured height, or the reader's page).
 */
public final class ClickDispatcher extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int kind;
    public final androidx.compose.runtime.MutableIntState state;

    public ClickDispatcher(androidx.compose.runtime.MutableIntState state, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        var kind = this.kind;
        var state = this.state;
        switch (kind) {
            case 0: {
                // Kinds 0 and 1 need an IntSize and keep only its low half (the height) as a signed
                // int; e.g. 0x0000000500000003 gives 3, 0xFFFFFFFF gives -1.
                long packedValue = k1.j_2.a(p0);
                // Low 32 bits of the packed value
                state.setIntValue((int) (packedValue & 0xffffffffL));
                return Unit.INSTANCE;
            }
            case 1: {
                long packedValue = k1.j_2.a(p0);
                state.setIntValue((int) (packedValue & 0xffffffffL));
                return Unit.INSTANCE;
            }
            default:
                // Any other kind needs a Number and passes its int value directly.
                state.setIntValue(((Number) p0).intValue());
                return Unit.INSTANCE;
        }
    }
}
