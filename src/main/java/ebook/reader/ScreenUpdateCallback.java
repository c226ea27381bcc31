/*
 * Handles a page pick: it stores the chosen index in gridState and then switches the view model to
 * the READER screen.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class ScreenUpdateCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    public final BookReaderViewModel viewModel;
    public final androidx.compose.runtime.MutableIntState gridState;
    /**
     * Both switch branches do the same thing, so mode has no effect on the outcome.
     */
    public final int mode;

    public ScreenUpdateCallback(BookReaderViewModel viewModel, androidx.compose.runtime.MutableIntState gridState, int mode) {
        super(1);
        this.mode = mode;
        this.viewModel = viewModel;
        this.gridState = gridState;
    }

    @Override
    public final Object invoke(Object p0) {
        var state = this.gridState;
        var viewModel = this.viewModel;
        var i = this.mode;
        // A non-Number argument throws ClassCastException before any state changes.
        var pageIndex = ((Number) p0).intValue();
        switch (i) {
            case 0:
                // The index is written before updateScreen is called, so anything run by
                // updateScreen already sees it; e.g. picking 4 sets gridState to 4 first.
                state.setIntValue(pageIndex);
                viewModel.updateScreen(BookReaderScreenType.READER);
                return Unit.INSTANCE;
            default:
                state.setIntValue(pageIndex);
                viewModel.updateScreen(BookReaderScreenType.READER);
                return Unit.INSTANCE;
        }
    }
}
