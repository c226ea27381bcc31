/*
 * Holds the eleven values of one BookReaderKt.BookReader call plus two flag words, and replays
 * that call each time invoke runs with a $composer. The constructor only stores fields. invoke
 * derives both flag words through RecomposeScopeImplKt.updateChangedFlags and passes everything to
 * BookReader in the constructor's order. The int given to invoke is unboxed but unused, so only
 * the stored flags decide what is passed on.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import li.yapp.sdk.core.presentation.util.DataLoadingState;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderKt;
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BookReaderCall extends kotlin.jvm.internal.Lambda implements Function2 {
    public final Function0 onMenuClick;
    public final int pageIndex;
    public final DataLoadingState loadingState;
    public final Function0 onCloseClick;
    public final Function0 onNextClick;
    public final BookPagesData pageData;
    public final Function0 onPreviousClick;
    public final ThumbnailViewData thumbnailData;
    public final boolean isVisible;
    public final Function1 onPageChanged;
    /**
     * There are two flag words because BookReader takes two trailing ints; changedFlags1 is passed
     * first even though it is declared after this one.
     */
    public final int changedFlags2;
    public final int changedFlags1;
    public final x0.o_2 modifier;

    public BookReaderCall(x0.o_2 modifier, BookPagesData pageData, DataLoadingState loadingState, int pageIndex, boolean isVisible, ThumbnailViewData thumbnailData, Function0 onPreviousClick, Function0 onNextClick, Function0 onMenuClick, Function1 onPageChanged, Function0 onCloseClick, int changedFlags1, int changedFlags2) {
        super(2);
        this.modifier = modifier;
        this.pageData = pageData;
        this.loadingState = loadingState;
        this.pageIndex = pageIndex;
        this.isVisible = isVisible;
        this.thumbnailData = thumbnailData;
        this.onPreviousClick = onPreviousClick;
        this.onNextClick = onNextClick;
        this.onMenuClick = onMenuClick;
        this.onPageChanged = onPageChanged;
        this.onCloseClick = onCloseClick;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        l0.n_2 $composer = (l0.n_2) p0;
        ((Number) p1).intValue();
        // Only the first flag word gets bit 0 set before the update; e.g. a stored 0 becomes 1,
        // while changedFlags2 enters updateChangedFlags exactly as stored.
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1 | 1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // pageIndex and isVisible are primitives copied at construction, so later changes to the
        // caller's variables are not seen by this replay.
        BookReaderKt.BookReader(this.modifier, this.pageData, this.loadingState, this.pageIndex, this.isVisible, this.thumbnailData, this.onPreviousClick, this.onNextClick, this.onMenuClick, this.onPageChanged, this.onCloseClick, $composer, changedFlags1, changedFlags2);
        return Unit.INSTANCE;
    }
}
