/*
 * A two-argument lambda that holds the page state, page data, scale, page-change callback,
 * previous and next callbacks, content slot and a changed mask. When invoked with a composer, it
 * passes all of them to BookReaderContainerKt's DocumentBookContents accessor. It adds no logic of
 * its own, so its output depends only on the captured values and the composer it receives.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DocumentBookContentsWrapper extends kotlin.jvm.internal.Lambda implements Function2 {
    public final BookPagesData $pagesData;
    public final float $scale;
    public final Function0 $onPrevious;
    public final BookReaderPageState $state;
    public final Function1 $onPageChange;
    public final Function0 $onNext;
    public final kotlin.jvm.functions.Function5 $contentSlot;
    /**
     * Changed mask captured at construction. Only bit 0 is altered before it is forwarded.
     */
    public final int $$changed;

    public DocumentBookContentsWrapper(BookReaderPageState bookReaderPageState, BookPagesData bookPagesData, float scale, Function1 onPageChange, Function0 onPrevious, Function0 onNext, kotlin.jvm.functions.Function5 contentSlot, int i) {
        super(2);
        this.$state = bookReaderPageState;
        this.$pagesData = bookPagesData;
        this.$scale = scale;
        this.$onPageChange = onPageChange;
        this.$onPrevious = onPrevious;
        this.$onNext = onNext;
        this.$contentSlot = contentSlot;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        l0.n_2 composer = (l0.n_2) obj;
        ((Number) changedFlags).intValue();
        // The incoming int is read and ignored. The stored mask with bit 0 set (for example 6
        // becomes 7) goes through RecomposeScopeImplKt.updateChangedFlags before reaching the
        // accessor, together with the composer received here.
        BookReaderContainerKt._access$DocumentBookContents_osbwsH8(this.$state, this.$pagesData, this.$scale, this.$onPageChange, this.$onPrevious, this.$onNext, this.$contentSlot, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
