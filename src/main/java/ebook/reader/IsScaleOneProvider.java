/*
 * A no-argument lambda that returns a boxed Boolean telling whether the captured scale state holds
 * exactly 1. Kind 0 reads through the book accessor and any other kind through the document
 * accessor.
 */
package ebook.reader;

import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class IsScaleOneProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int $kind;
    public final l0.e0_2 $scaleState;

    public IsScaleOneProvider(l0.e0_2 scaleState, int kind) {
        super(0);
        this.$kind = kind;
        this.$scaleState = scaleState;
    }

    public final Boolean isScaleOne() {
        switch (this.$kind) {
            case 0:
                // Exact float comparison: 1.0001 and 0.9999 both give false. Only a scale written
                // as exactly 1.0f, as the reset code writes it, gives true.
                return Boolean.valueOf(BookReaderContainerKt._access$BooksBookContents$lambda$26(this.$scaleState) == 1.0f);
            default:
                return Boolean.valueOf(BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$54(this.$scaleState) == 1.0f);
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                return isScaleOne();
            default:
                return isScaleOne();
        }
    }
}
