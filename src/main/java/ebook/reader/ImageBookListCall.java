/*
 * Captures one BookListKt.ImageBookList call (modifier, loaded state, item and back callbacks and
 * a flag word) and replays it each time invoke runs with a $composer. Apart from the flag
 * adjustment, invoke computes nothing, and the constructor's argument order matches the call.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ImageBookListCall extends kotlin.jvm.internal.Lambda implements Function2 {
    public final x0.o_2 modifier;
    public final BookReaderViewModel.State.Loaded loadedState;
    public final Function0 onBackClick;
    public final int changedFlags;
    public final Function1 onItemClick;

    public ImageBookListCall(x0.o_2 modifier, BookReaderViewModel.State.Loaded loadedState, Function1 onItemClick, Function0 onBackClick, int changedFlags) {
        super(2);
        this.modifier = modifier;
        this.loadedState = loadedState;
        this.onItemClick = onItemClick;
        this.onBackClick = onBackClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The first argument must be an l0.n_2, otherwise this cast throws ClassCastException
        // before ImageBookList is reached.
        l0.n_2 $composer = (l0.n_2) p0;
        ((Number) p1).intValue();
        // The int argument is discarded; the stored changedFlags with bit 0 set are passed on
        // through RecomposeScopeImplKt.updateChangedFlags.
        var changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Passes the same loadedState object captured at construction on every replay, together
        // with the two callbacks.
        BookListKt.ImageBookList(this.modifier, this.loadedState, this.onItemClick, this.onBackClick, $composer, changedFlags);
        return Unit.INSTANCE;
    }
}
