/*
 * Lazy-list item content that fills the space left beside the last page of a horizontal list. It
 * scales a reference page to the stored viewport height and compares the scaled width with the
 * viewport width. When the page is narrower, it emits a spacer with the viewport height and the
 * leftover width. Image-list data uses its first page, PDF data uses its last page, and any other
 * data type throws IllegalStateError.
 */
package ebook.reader;

import android.util.Size;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.d_2;
import kotlin.jvm.internal.Intrinsics;
import collections.CollectionsKt;
import functions.ComposableFunction3;
import kotlin.Unit;
import lambdas.ComposableLambdaBase;
import lazylist.LazyItemScope;
import modifier.ModifierCompanion;
import results.IllegalStateError;
import runtime.Composer;
import runtime.ComposerImpl;

import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData;

public final class RowPagePaddingItem extends ComposableLambdaBase implements ComposableFunction3 {
    public final BookPagesData pagesData;
    /**
     * Set from the builder's height argument; the constructor takes height before width.
     */
    public final float viewportHeight;
    public final float viewportWidth;

    public RowPagePaddingItem(BookPagesData bookPagesData, float viewportHeight, float viewportWidth) {
        super(3);
        this.pagesData = bookPagesData;
        this.viewportHeight = viewportHeight;
        this.viewportWidth = viewportWidth;
    }

    // Adds a spacer for the width the scaled page leaves free in the viewport.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        ComposerImpl composerImpl;
        // Skips only when the 16 bit is set, the 1 and 64 bits are clear and the composer is
        // skipping.
        if ((changed & 81) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            BookPagesData data = this.pagesData;
            boolean isImageList = data instanceof BookImageListPagesData;
            float width = this.viewportWidth;
            float height = this.viewportHeight;
            float scale;
            int pageWidth;
            if (isImageList) {
                BookImageListPagesData imageListData = (BookImageListPagesData) data;
                scale = height / ((BookImageListPagesData.PageData) CollectionsKt.first(imageListData.getPageData())).getHeight();
                pageWidth = ((BookImageListPagesData.PageData) CollectionsKt.first(imageListData.getPageData())).getWidth();
            } else {
                if (!(data instanceof BookPdfPagesData)) {
                    throw new IllegalStateError(0);
                }
                // This is the last page index; the builder adds this item only when there is at
                // least one page.
                Size pageSize = ((BookPdfPagesData) data).getPageSize(data.getPageCount() - 1);
                scale = height / pageSize.getHeight();
                pageWidth = pageSize.getWidth();
            }
            // Example: a viewport 400 wide and 600 high with an 800 by 1600 page gives scale
            // 0.375, a scaled width of 300 and a remaining 100. A 1000 by 1500 page scales to
            // exactly 400, which leaves 0 and no spacer.
            float remaining = width - scale * pageWidth;
            if (remaining > 0.0f) {
                a_2.c(d_2.n(d_2.d(ModifierCompanion.INSTANCE, height), remaining), composer);
            }
        }
        return Unit.INSTANCE;
    }
}
