package ebook.reader;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * Reads list position on demand. Mode 0 returns the first visible index paired with the visible
 * items, and any other mode returns only the index.
 */
public final class PageIndexPairSupplier extends lambdas.ComposableLambdaBase implements Function0 {
    public final int mode;
    public final lazylist.ListState listState;

    public PageIndexPairSupplier(lazylist.ListState listState, int mode) {
        super(0);
        this.mode = mode;
        this.listState = listState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int mode = this.mode;
        lazylist.ListState state = this.listState;
        switch (mode) {
            case 0:
                return new Pair(state.firstVisibleIndex(), ((lazylist.ListLayoutInfo) state.layoutInfo()).visibleItems);
            default:
                return state.firstVisibleIndex();
        }
    }
}
