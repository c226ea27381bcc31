/*
 * Captures one PDF thumbnail draw: the page, its display size, the page's android.util.Size and
 * the flags. On invoke it repeats the draw through BookThumbnailKt's PdfContent accessor with the
 * composer it is given.
 */
package ebook.reader;

import android.util.Size;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.ebook.domain.entity.PdfPages;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;

public final class PdfThumbnailLambda extends lambdas.ComposableLambdaBase implements Function2 {
    public final PdfPages.Page page;
    public final float size;
    public final Size pageSize;
    public final int changedFlags;

    public PdfThumbnailLambda(PdfPages.Page page, float size, Size pageSize, int changedFlags) {
        super(2);
        this.page = page;
        this.size = size;
        this.pageSize = pageSize;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Only the stored flags are used, ORed with 1 so bit 0 is always set. The int passed to
        // invoke is unboxed and then ignored.
        int updatedFlags = runtime.RecomposeHelper.updateChangedFlags(this.changedFlags | 1);
        BookThumbnailKt._access$PdfContent_rAjV9yQ(this.page, this.size, this.pageSize, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
