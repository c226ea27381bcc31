/*
 * Captures the arguments of one BookGridListContainerKt.BookGridListContainer call so it can be
 * replayed later as a two-argument function. The constructor only stores the values. invoke casts
 * its first argument to l0.n_2, adjusts the stored flags and passes everything to
 * BookGridListContainer in the constructor's order.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookGridListContainerKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BookGridListContainerCall extends kotlin.jvm.internal.Lambda implements Function2 {
    public final kotlin.jvm.functions.Function4 itemContent;
    public final BookReaderViewModel.State.Loaded loadedState;
    public final Function1 onItemClick;
    public final Function0 onBackClick;
    public final x0.o_2 gridModifier;
    /**
     * Captured once at construction, so every invoke starts from this same value and passes
     * identical flags.
     */
    public final int changedFlags;

    public BookGridListContainerCall(x0.o_2 gridModifier, BookReaderViewModel.State.Loaded loadedState, Function1 onItemClick, Function0 onBackClick, kotlin.jvm.functions.Function4 itemContent, int changedFlags) {
        super(2);
        this.gridModifier = gridModifier;
        this.loadedState = loadedState;
        this.onItemClick = onItemClick;
        this.onBackClick = onBackClick;
        this.itemContent = itemContent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        l0.n_2 $composer = (l0.n_2) p0;
        ((Number) p1).intValue();
        // The incoming int is read but never used; the captured changedFlags, with bit 0 set, go
        // through RecomposeScopeImplKt.updateChangedFlags instead.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The argument order must match the BookGridListContainer signature, with $composer and
        // the adjusted flags last; a first argument of any other class fails the earlier cast with
        // ClassCastException.
        BookGridListContainerKt.BookGridListContainer(this.gridModifier, this.loadedState, this.onItemClick, this.onBackClick, this.itemContent, $composer, changedFlags);
        return Unit.INSTANCE;
    }
}
