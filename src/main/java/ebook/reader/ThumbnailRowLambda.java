/*
 * Fills a LazyRow with thumbnail items, adding page count plus two items that are all drawn by one
 * ThumbnailItemLambda built from the values captured here. The two extra items are the start and
 * end spacers at index 0 and at page count plus 1, so a 5-page book gives 7 items, with its pages
 * at 1 to 5.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData;

/**
 * Carries the same sizes, states, callback and data that ThumbnailItemLambda takes, and hands its
 * stored values straight to it.
 */
public final class ThumbnailRowLambda extends lambdas.ComposableLambdaBase implements Function1 {
    public final BookPagesData pagesData;
    public final float startSpacerSize;
    public final float endSpacerSize;
    public final float selectedSize;
    public final float defaultSize;
    public final Function1 onPageSelected;
    public final BookReaderPageState pageState;
    public final runtime.MutableIntState selectedIndexState;
    public final runtime.MutableFloatState positionState;
    public final runtime.MutableIntState clickedIndexState;
    public final ThumbnailViewData thumbnailViewData;

    public ThumbnailRowLambda(float startSpacerSize, float endSpacerSize, float selectedSize, float defaultSize, runtime.MutableFloatState positionState, runtime.MutableIntState selectedIndexState, runtime.MutableIntState clickedIndexState, Function1 onPageSelected, BookPagesData pagesData, BookReaderPageState pageState, ThumbnailViewData thumbnailViewData) {
        super(1);
        this.pagesData = pagesData;
        this.startSpacerSize = startSpacerSize;
        this.endSpacerSize = endSpacerSize;
        this.selectedSize = selectedSize;
        this.defaultSize = defaultSize;
        this.onPageSelected = onPageSelected;
        this.pageState = pageState;
        this.selectedIndexState = selectedIndexState;
        this.positionState = positionState;
        this.clickedIndexState = clickedIndexState;
        this.thumbnailViewData = thumbnailViewData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        lazylist.LazyListScope lazyListScope = (lazylist.LazyListScope) obj;
        // The receiver is the LazyRow's list scope and must not be null.
        checks.Checks.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        // one extra item on each side for the spacers
        int pageCount = this.pagesData.getPageCount() + 2;
        // One item lambda serves every index and tells spacers from pages by index alone, so the
        // count given here must match its bounds.
        ThumbnailItemLambda thumbnailItemLambda = new ThumbnailItemLambda(this.startSpacerSize, this.endSpacerSize, this.selectedSize, this.defaultSize, this.positionState, this.selectedIndexState, this.clickedIndexState, this.onPageSelected, this.pagesData, this.pageState, this.thumbnailViewData);
        // The item lambda is wrapped in a ComposableBlock under a fixed key and registered once
        // for the whole item count.
        lazylist.LazyListScope.addItems(lazyListScope, pageCount, new composables.ComposableBlock(thumbnailItemLambda, true, 1487776431));
        return Unit.INSTANCE;
    }
}
