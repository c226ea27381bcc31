/*
 * Zero-argument action that switches the reader's screen through viewModel.updateScreen:
 * screenType 0 selects GRID_LIST and every other value selects READER. invoke sends each case to
 * switchScreen, which makes the actual choice.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class ScreenSwitchAction extends kotlin.jvm.internal.Lambda implements Function0 {
    /**
     * This is an int code, not a BookReaderScreenType; e.g. 1, 2 and -1 all lead to READER.
     */
    public final int screenType;
    public final BookReaderViewModel viewModel;

    public ScreenSwitchAction(BookReaderViewModel viewModel, int screenType) {
        super(0);
        this.screenType = screenType;
        this.viewModel = viewModel;
    }

    public final void switchScreen() {
        var i = this.screenType;
        var viewModel = this.viewModel;
        switch (i) {
            case 0:
                viewModel.updateScreen(BookReaderScreenType.GRID_LIST);
                return;
            case 1:
                viewModel.updateScreen(BookReaderScreenType.READER);
                return;
            default:
                viewModel.updateScreen(BookReaderScreenType.READER);
                return;
        }
    }

    @Override
    public final Object invoke() {
        // All three branches make the same call, so this switch has no effect on the outcome.
        switch (this.screenType) {
            case 0:
                switchScreen();
                return Unit.INSTANCE;
            case 1:
                switchScreen();
                return Unit.INSTANCE;
            default:
                switchScreen();
                return Unit.INSTANCE;
        }
    }
}
