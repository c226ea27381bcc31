/*
 * Stores the page, size and flags of one BookListKt PdfContent call, and replays that call when
 * the composer invokes it with itself and an int.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.ebook.domain.entity.PdfPages;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;

public final class PdfContentLambda2 extends lambdas.ComposableLambdaBase implements Function2 {
    public final PdfPages.Page page;
    public final float size;
    public final int changedFlags;

    public PdfContentLambda2(PdfPages.Page page, float size, int changedFlags) {
        super(2);
        this.page = page;
        this.size = size;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The int argument is dropped. PdfContent receives the stored flags with bit 0 set.
        int updatedFlags = runtime.RecomposeHelper.updateChangedFlags(this.changedFlags | 1);
        BookListKt._access$PdfContent(this.page, this.size, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
