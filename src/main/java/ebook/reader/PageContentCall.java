/*
 * Replays one page draw from BookReaderKt. Kind 0 or 1 draws a PDF page with
 * _access$PdfContent_T43hY1o, and any other kind draws an image-list page with
 * _access$ImageContent_T43hY1o. Each uses the captured page index, width, height and flags. The
 * Function2 invoke unpacks its arguments and hands them to the typed invoke, which picks the
 * drawer by kind.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PageContentCall extends kotlin.jvm.internal.Lambda implements Function2 {
    public final float pageHeight;
    public final BookPagesData pageData;
    public final int pageIndex;
    public final int changedFlags;
    /**
     * Must agree with pageData's runtime class: kinds 0 and 1 need a BookPdfPagesData and the
     * others a BookImageListPagesData, or the cast in the typed invoke throws ClassCastException.
     */
    public final int kind;
    public final float pageWidth;

    public PageContentCall(BookPagesData pageData, int pageIndex, float pageWidth, float pageHeight, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.pageData = pageData;
        this.pageIndex = pageIndex;
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // All three cases do the same; p1 is unboxed in each, so a non-Number second argument
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                invoke((l0.n_2) p0, ((Number) p1).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke((l0.n_2) p0, ((Number) p1).intValue());
                return Unit.INSTANCE;
            default:
                invoke((l0.n_2) p0, ((Number) p1).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * $changed is ignored; each branch passes the stored changedFlags with bit 0 set, e.g. 6
     * becomes 7 before updateChangedFlags.
     */
    public final void invoke(l0.n_2 $composer, int $changed) {
        int kind = this.kind;
        int changedFlags = this.changedFlags;
        BookPagesData pageData = this.pageData;
        switch (kind) {
            case 0:
                BookReaderKt._access$PdfContent_T43hY1o((BookPdfPagesData) pageData, this.pageIndex, this.pageWidth, this.pageHeight, $composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return;
            case 1:
                BookReaderKt._access$PdfContent_T43hY1o((BookPdfPagesData) pageData, this.pageIndex, this.pageWidth, this.pageHeight, $composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return;
            default:
                // The default case covers kind 2 and every other value, including negatives.
                BookReaderKt._access$ImageContent_T43hY1o((BookImageListPagesData) pageData, this.pageIndex, this.pageWidth, this.pageHeight, $composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return;
        }
    }
}
