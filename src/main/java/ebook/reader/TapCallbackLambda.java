/*
 * Tap handler taking a C0.c_2 argument. It unpacks the position, calls onTap and then sets the
 * captured scale state to 1. Kind 0 writes through the book accessor and any other kind through
 * the document accessor.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class TapCallbackLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int $kind;
    public final Function0 $onTap;
    public final l0.e0_2 $scaleState;

    public TapCallbackLambda(Function0 onTap, l0.e0_2 scaleState, int kind) {
        super(1);
        this.$kind = kind;
        this.$onTap = onTap;
        this.$scaleState = scaleState;
    }

    private void onBookTap(long position) {
        // onTap runs before the reset, so if it throws, the scale keeps its current value.
        this.$onTap.invoke();
        BookReaderContainerKt._access$BooksBookContents$lambda$27(this.$scaleState, 1.0f);
    }

    private void onDocumentTap(long position) {
        this.$onTap.invoke();
        BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$55(this.$scaleState, 1.0f);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0:
                long position = ((C0.c_2) obj).a;
                onBookTap(position);
                return Unit.INSTANCE;

            default:
                long documentPosition = ((C0.c_2) obj).a;
                onDocumentTap(documentPosition);
                return Unit.INSTANCE;
        }
    }
}
