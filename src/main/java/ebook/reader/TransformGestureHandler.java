/*
 * Handles one transform step given a zoom factor, a packed pan and a third float that is read and
 * dropped. It first updates the book scale through changeScale, using the zoom and 0.25f. Then,
 * unless a flag read from the gesture-flags holder is true, it recomputes the book offset from the
 * new scale, the stored width and height, and the pan passed through C0.c_2.h with that scale.
 */
package ebook.reader;

import kotlin.Unit;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class TransformGestureHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final l0.f0_2 $sizeHeight;
    public final l0.f0_2 $sizeWidth;
    public final l0.h0_2 $offsetState;
    public final l0.e0_2 $scaleState;
    public final l0.n1_2 $gestureFlags;

    public TransformGestureHandler(l0.e0_2 scaleState, l0.n1_2 gestureFlags, l0.f0_2 sizeWidth, l0.f0_2 sizeHeight, l0.h0_2 offsetState) {
        super(3);
        this.$scaleState = scaleState;
        this.$gestureFlags = gestureFlags;
        this.$sizeWidth = sizeWidth;
        this.$sizeHeight = sizeHeight;
        this.$offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float zoom = ((Number) obj).floatValue();
        long pan = ((C0.c_2) obj2).a;
        ((Number) obj3).floatValue();
        // Scale goes first, so the offset below uses the scale after this step, not before it.
        BookReaderContainerKt._access$BooksBookContents$lambda$27(this.$scaleState, BookReaderContainerKt._access$changeScale(BookReaderContainerKt._access$BooksBookContents$lambda$26(this.$scaleState), zoom, 0.25f));
        // When the flag is true, only the scale changes and the offset stays where it was.
        if (!BookReaderContainerKt._access$BooksBookContents$lambda$38(this.$gestureFlags)) {
            float bookScale = BookReaderContainerKt._access$BooksBookContents$lambda$26(this.$scaleState);
            // Width and height come from separate states and are packed together by C.p_2.a.
            long size = C.p_2.a(BookReaderContainerKt._access$BooksBookContents$lambda$35(this.$sizeWidth), BookReaderContainerKt._access$BooksBookContents$lambda$32(this.$sizeHeight));
            long scaledPan = C0.c_2.h(pan, BookReaderContainerKt._access$BooksBookContents$lambda$26(this.$scaleState));
            l0.h0_2 offsetState = this.$offsetState;
            // The previous offset is read from the same state that is then written, so each step
            // builds on the last result.
            BookReaderContainerKt._access$BooksBookContents$lambda$30(offsetState, BookReaderContainerKt._access$calculateNewOffset_NgJlISQ(bookScale, size, scaledPan, BookReaderContainerKt._access$BooksBookContents$lambda$29(offsetState)));
        }
        return Unit.INSTANCE;
    }
}
