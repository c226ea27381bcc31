/*
 * Builds the contents of a lazy row (variant 0) or a lazy column (any other variant) for a book.
 * It registers one item per page, each drawn by a ReaderPageItemLambda that forwards the page
 * index and the stored width and height to pageRenderer. If the book has pages, it then adds one
 * trailing padding item that fills the space the scaled page leaves in the viewport. invoke casts
 * its argument to LazyListScope and calls build.
 */
package ebook.reader;

import kotlin.jvm.internal.Intrinsics;
import composable.ComposableLambdaWrapper;
import functions.ComposableFunction5;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.ComposableLambdaBase;
import lazylist.LazyListScope;

import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;

public final class PagerContentBuilder extends ComposableLambdaBase implements Function1 {
    public final int variant;
    public final BookPagesData pagesData;
    public final ComposableFunction5 pageRenderer;
    /**
     * Passed as the width to the page items and as the viewport width to the padding items.
     */
    public final float thumbWidth;
    /**
     * Passed as the height to the page items and as the viewport height to the padding items.
     */
    public final float thumbHeight;

    public PagerContentBuilder(BookPagesData bookPagesData, ComposableFunction5 pageRenderer, float thumbWidth, float thumbHeight, int variant) {
        super(1);
        this.variant = variant;
        this.pagesData = bookPagesData;
        this.pageRenderer = pageRenderer;
        this.thumbWidth = thumbWidth;
        this.thumbHeight = thumbHeight;
    }

    // Adds one item per page, followed by a trailing padding item when there are pages.
    public final void build(LazyListScope lazyListScope) {
        int kind = this.variant;
        float thumbHeight = this.thumbHeight;
        float thumbWidth = this.thumbWidth;
        ComposableFunction5 renderer = this.pageRenderer;
        BookPagesData data = this.pagesData;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                int pageCount = data.getPageCount();
                ReaderPageItemLambda pageItem = new ReaderPageItemLambda(renderer, thumbWidth, thumbHeight, 0);
                // Each item lambda is wrapped with its own constant key and true before it is
                // registered.
                LazyListScope.items(lazyListScope, pageCount, new ComposableLambdaWrapper(pageItem, true, 134854322));
                // With zero pages no padding item is added, so the padding items never look up a
                // page size for index -1.
                if (data.getPageCount() > 0) {
                    // RowPagePaddingItem takes height before width, which is why the argument
                    // order is swapped compared with the column branch.
                    RowPagePaddingItem paddingItem = new RowPagePaddingItem(data, thumbHeight, thumbWidth);
                    LazyListScope.item(lazyListScope, new ComposableLambdaWrapper(paddingItem, true, -156970812));
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                int pageCount = data.getPageCount();
                ReaderPageItemLambda pageItem = new ReaderPageItemLambda(renderer, thumbWidth, thumbHeight, 1);
                LazyListScope.items(lazyListScope, pageCount, new ComposableLambdaWrapper(pageItem, true, 1189501697));
                if (data.getPageCount() > 0) {
                    ColumnPagePaddingItem paddingItem = new ColumnPagePaddingItem(data, thumbWidth, thumbHeight);
                    LazyListScope.item(lazyListScope, new ComposableLambdaWrapper(paddingItem, true, -1109214161));
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                build((LazyListScope) obj);
                return Unit.INSTANCE;
            default:
                build((LazyListScope) obj);
                return Unit.INSTANCE;
        }
    }
}
