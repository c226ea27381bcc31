/*
 * Replays one BookGridListContainerKt.ThumbnailItemContainer call with the captured columns, rows,
 * spacing, click callback and item content. invoke takes a $composer and sets bit 0 on the first
 * flag word before passing it through RecomposeScopeImplKt.updateChangedFlags. The second flag
 * word is forwarded as stored.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookGridListContainerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class GridListContainerCall extends kotlin.jvm.internal.Lambda implements Function2 {
    public final Function1 onItemClick;
    public final int columns;
    public final Function2 itemContent;
    public final int changedFlags;
    public final float spacing;
    public final int rows;
    /**
     * Passed straight through as the last argument; unlike changedFlags it is neither given bit 0
     * nor run through updateChangedFlags.
     */
    public final int changedFlags1;

    public GridListContainerCall(int columns, int rows, float spacing, Function1 onItemClick, Function2 itemContent, int changedFlags, int changedFlags1) {
        super(2);
        this.columns = columns;
        this.rows = rows;
        this.spacing = spacing;
        this.onItemClick = onItemClick;
        this.itemContent = itemContent;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        l0.n_2 $composer = (l0.n_2) p0;
        ((Number) p1).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // columns and rows are not checked here, so zero or negative values reach
        // ThumbnailItemContainer unchanged.
        BookGridListContainerKt.ThumbnailItemContainer(this.columns, this.rows, this.spacing, this.onItemClick, this.itemContent, $composer, changedFlags, this.changedFlags1);
        return Unit.INSTANCE;
    }
}
