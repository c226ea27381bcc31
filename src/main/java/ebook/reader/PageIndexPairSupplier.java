/*
 * Reads the scroll position from a LazyListState on each call, in one of two shapes chosen by mode
 * at construction.
 */
package ebook.reader;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class PageIndexPairSupplier extends lambdas.ComposableLambdaBase implements Function0 {
    public final int mode;
    public final androidx.compose.foundation.lazy.LazyListState listState;

    public PageIndexPairSupplier(androidx.compose.foundation.lazy.LazyListState listState, int mode) {
        super(0);
        this.mode = mode;
        this.listState = listState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int mode = this.mode;
        androidx.compose.foundation.lazy.LazyListState state = this.listState;
        // Mode 0 yields a Pair of the first visible item index and the visible items' info. Any
        // other mode, such as 1, yields only the index.
        switch (mode) {
            case 0:
                return new Pair(state.getFirstVisibleItemIndex(), state.getLayoutInfo().getVisibleItemsInfo());
            default:
                return state.getFirstVisibleItemIndex();
        }
    }
}
