package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookGridListContainerKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderScreenKt;

/**
 * Routes one value to one of three screen lambdas sharing the same state object; kind selects the
 * target.
 */
public final class ClickDispatcher extends ca.m_2 implements Function1 {
    public final int kind;
    public final l0.f0_2 state;

    public ClickDispatcher(l0.f0_2 state, int kind) {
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
                // Kinds 0 and 1 need a k1.j_2 and keep only its low half as a signed int; e.g.
                // 0x0000000500000003 gives 3, 0xFFFFFFFF gives -1.
                long packedValue = ((k1.j_2) p0).a;
                // Low 32 bits of the packed value
                BookGridListContainerKt._access$ThumbnailItemContainer$lambda$10$lambda$7(state, (int) (packedValue & 0xffffffffL));
                return Unit.INSTANCE;
            }
            case 1: {
                long packedValue = ((k1.j_2) p0).a;
                BookReaderContainerKt._access$BookReaderContainer$lambda$5(state, (int) (packedValue & 0xffffffffL));
                return Unit.INSTANCE;
            }
            default:
                // Any other kind needs a Number and passes its int value directly.
                BookReaderScreenKt._access$BookReaderScreen$lambda$13$lambda$10(state, ((Number) p0).intValue());
                return Unit.INSTANCE;
        }
    }
}
