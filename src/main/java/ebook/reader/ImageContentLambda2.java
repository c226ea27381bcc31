/*
 * Captures the page data, page index, size and flags of one ImageContent call, and on invoke
 * replays that call through BookThumbnailKt's accessor with the composer it is given.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;

public final class ImageContentLambda2 extends lambdas.ComposableLambdaBase implements Function2 {
    public final BookImageListPagesData.PageData pageData;
    public final int pageIndex;
    public final float size;
    public final int changedFlags;

    public ImageContentLambda2(BookImageListPagesData.PageData pageData, int pageIndex, float size, int changedFlags) {
        super(2);
        this.pageData = pageData;
        this.pageIndex = pageIndex;
        this.size = size;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is unboxed and ignored. The flags come from the stored value with bit 0
        // forced on, so a stored 0 becomes 1 before updateChangedFlags.
        int updatedFlags = runtime.RecomposeHelper.updateChangedFlags(this.changedFlags | 1);
        BookThumbnailKt._access$ImageContent_TDGSqEk(this.pageData, this.pageIndex, this.size, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
