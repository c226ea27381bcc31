/*
 * One-argument callback that writes into a shared float state. Variant 0 takes a number and stores
 * its float value through the BookSlider accessor. Any other variant takes an Offset and stores
 * the int from the top half of its packed value through the BookThumbNail accessor.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.ComposableLambdaBase;
import runtime.MutableFloatState;
import unit.Offset;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;

public final class SliderChangeHandler extends ComposableLambdaBase implements Function1 {
    public final int variant;
    public final MutableFloatState stateHolder;

    public SliderChangeHandler(MutableFloatState stateHolder, int variant) {
        super(1);
        this.variant = variant;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.variant;
        MutableFloatState state = this.stateHolder;
        switch (kind) {
            case 0:
                // The argument must be a Number, and its floatValue is stored as it is.
                BookReaderContainerKt._access$BookSlider$lambda$92(state, ((Number) obj).floatValue());
                return Unit.INSTANCE;
            default:
                // The high 32 bits of the packed value hold the horizontal component.
                BookThumbnailKt._access$BookThumbNail$lambda$16(state, (int) (((Offset) obj).packedValue >> 32));
                return Unit.INSTANCE;
        }
    }
}
