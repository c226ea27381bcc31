/*
 * Fills a LazyVerticalGrid scope with one item per page of the loaded book. invoke reads the page
 * count from loadedState and builds a LoadedPagesItemsContent from the same state and callbacks.
 * It passes that content to a new t0.b_2, then calls a(pageCount, interval) on the scope's field b
 * to register the items.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class GridPagesContent extends kotlin.jvm.internal.Lambda implements Function1 {
    public final BookReaderViewModel.State.Loaded loadedState;
    public final kotlin.jvm.functions.Function4 pageItemContent;
    public final Function1 onPageSelected;

    public GridPagesContent(BookReaderViewModel.State.Loaded loadedState, Function1 onPageSelected, kotlin.jvm.functions.Function4 pageItemContent) {
        super(1);
        this.loadedState = loadedState;
        this.onPageSelected = onPageSelected;
        this.pageItemContent = pageItemContent;
    }

    @Override
    public final Object invoke(Object p0) {
        a0.D_2 gridScope = (a0.D_2) p0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
        BookReaderViewModel.State.Loaded loadedState;
        loadedState = this.loadedState;
        // The count comes from the state captured at construction; e.g. 12 pages leads to a(12,
        // interval), and an empty book leads to a(0, interval).
        int pageCount = loadedState.getPageData().getPageCount();
        LoadedPagesItemsContent itemsContent = new LoadedPagesItemsContent(loadedState, this.onPageSelected, this.pageItemContent);
        t0.b_2 composableItems = new t0.b_2(itemsContent, true, 1205131330);
        a0.x_2 contentType = a0.x_2.Z;
        a0.k_2 gridScopeImpl = (a0.k_2) gridScope;
        // One grid item per page
        a0.i_2 interval = new a0.i_2(null, a0.j_2.Y, contentType, composableItems);
        // The scope is cast to a0.k_2, so a scope of any other class throws ClassCastException
        // before anything is added.
        gridScopeImpl.b.a(pageCount, interval);
        return Unit.INSTANCE;
    }
}
