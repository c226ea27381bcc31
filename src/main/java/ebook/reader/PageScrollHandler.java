/*
 * Callback that takes an Offset, splits its packed long into two ints and writes them into two
 * integer states through BookReaderContainerKt accessors. The variant picks the accessor pair and
 * decides which half goes to which state. invoke only unboxes the Offset's packed value and calls
 * update.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.ComposableLambdaBase;
import runtime.MutableIntState;
import unit.Offset;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class PageScrollHandler extends ComposableLambdaBase implements Function1 {
    /**
     * Variants 0 and 1 behave the same. Variant 2 uses the BooksBookContents accessors, and any
     * other value uses the DocumentBookContents ones.
     */
    public final int variant;
    public final MutableIntState pageState;
    public final MutableIntState pageStateOther;

    public PageScrollHandler(MutableIntState pageState, MutableIntState pageStateOther, int variant) {
        super(1);
        this.variant = variant;
        this.pageState = pageState;
        this.pageStateOther = pageStateOther;
    }

    // Splits the packed value into its high and low 32-bit halves and stores them in the two states.
    public final void update(long packed) {
        int kind = this.variant;
        MutableIntState other = this.pageStateOther;
        MutableIntState state = this.pageState;
        switch (kind) {
            case 0:
                // Example: packed 0x0000000A00000014 gives 10 from the top half and 20 from the
                // bottom, so pageState gets 10 and pageStateOther gets 20. Casting to int after
                // the shift keeps exactly the top 32 bits, whatever the sign.
                BookReaderContainerKt._access$BookContents_jIwJxvA$lambda$72(state, (int) (packed >> 32));
                BookReaderContainerKt._access$BookContents_jIwJxvA$lambda$69(other, (int) (packed & 0xffffffffL));
                return;
            case 1:
                BookReaderContainerKt._access$BookContents_jIwJxvA$lambda$72(state, (int) (packed >> 32));
                BookReaderContainerKt._access$BookContents_jIwJxvA$lambda$69(other, (int) (packed & 0xffffffffL));
                return;
            case 2:
                // Here the halves swap roles: with the same packed value, pageState gets 20 and
                // pageStateOther gets 10.
                BookReaderContainerKt._access$BooksBookContents$lambda$33(state, (int) (0xffffffffL & packed));
                BookReaderContainerKt._access$BooksBookContents$lambda$36(other, (int) (packed >> 32));
                return;
            default:
                BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$50(state, (int) (0xffffffffL & packed));
                BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$53(other, (int) (packed >> 32));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                update(((Offset) obj).packedValue);
                return Unit.INSTANCE;
            case 1:
                update(((Offset) obj).packedValue);
                return Unit.INSTANCE;
            case 2:
                update(((Offset) obj).packedValue);
                return Unit.INSTANCE;
            default:
                update(((Offset) obj).packedValue);
                return Unit.INSTANCE;
        }
    }
}
