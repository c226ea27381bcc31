/*
 * Lazy-list item content that fills the space left below the last page of a vertical list. It
 * scales a reference page to the stored viewport width and compares the scaled height with the
 * viewport height. When the page falls short, it emits a spacer with the viewport width and the
 * leftover height. Image-list data uses its first page as the reference, PDF data uses its last
 * page, and any other data type throws IllegalStateError.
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

public final class ColumnPagePaddingItem extends ComposableLambdaBase implements ComposableFunction3 {
    public final BookPagesData pagesData;
    public final float viewportWidth;
    public final float viewportHeight;

    public ColumnPagePaddingItem(BookPagesData bookPagesData, float viewportWidth, float viewportHeight) {
        super(3);
        this.pagesData = bookPagesData;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    // Adds a spacer for the height the scaled page leaves free in the viewport.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        ComposerImpl composerImpl;
        // Skips only when the 16 bit is set, the 1 and 64 bits are clear and the composer is
        // skipping; otherwise the padding is recomputed.
        if ((changed & 81) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            BookPagesData data = this.pagesData;
            boolean isImageList = data instanceof BookImageListPagesData;
            float height = this.viewportHeight;
            float width = this.viewportWidth;
            float scale;
            int pageHeight;
            if (isImageList) {
                BookImageListPagesData imageListData = (BookImageListPagesData) data;
                scale = width / ((BookImageListPagesData.PageData) CollectionsKt.first(imageListData.getPageData())).getWidth();
                pageHeight = ((BookImageListPagesData.PageData) CollectionsKt.first(imageListData.getPageData())).getHeight();
            } else {
                if (!(data instanceof BookPdfPagesData)) {
                    throw new IllegalStateError(0);
                }
                // Page count minus one picks the last page. PagerContentBuilder creates this item
                // only when the count is above zero, so the index is never -1 there.
                Size pageSize = ((BookPdfPagesData) data).getPageSize(data.getPageCount() - 1);
                scale = width / pageSize.getWidth();
                pageHeight = pageSize.getHeight();
            }
            // Example: a viewport 400 wide and 800 high with a 1000 by 1500 page gives scale 0.4
            // and a scaled height of 600. That leaves 200, which goes into the spacer together
            // with the 400 width.
            float remaining = height - scale * pageHeight;
            // A page that fills or overflows the viewport gives zero or less, and then nothing is
            // emitted.
            if (remaining > 0.0f) {
                a_2.c(d_2.d(d_2.n(ModifierCompanion.INSTANCE, width), remaining), composer);
            }
        }
        return Unit.INSTANCE;
    }
}
