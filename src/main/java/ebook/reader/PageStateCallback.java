/*
 * One-argument callback whose behaviour is picked by kind. Kinds 0, 1 and 2 take a
 * BookReaderPageState, store it in the captured MutableState and then report its selected position
 * to onSelected. Any other kind takes a number, reports it to onSelected and then stores
 * Boolean.TRUE in the same MutableState. The value kept in that holder is therefore a page state
 * for kinds 0 to 2 and a Boolean otherwise.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import kotlin.jvm.internal.Intrinsics;

public final class PageStateCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int $kind;
    public final Function1 $onSelected;
    public final androidx.compose.runtime.MutableState $stateHolder;

    public PageStateCallback(Function1 onSelected, androidx.compose.runtime.MutableState stateHolder, int kind) {
        super(1);
        this.$kind = kind;
        this.$onSelected = onSelected;
        this.$stateHolder = stateHolder;
    }

    @SuppressWarnings("unchecked")
    public final void onPageState(BookReaderPageState bookReaderPageState) {
        switch (this.$kind) {
            case 0:
                // A null page state throws, naming the parameter "it", before anything is stored
                // or reported.
                Intrinsics.checkNotNullParameter(bookReaderPageState, "it");
                this.$stateHolder.setValue(bookReaderPageState);
                this.$onSelected.invoke(Integer.valueOf(bookReaderPageState.getSelectedPosition()));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(bookReaderPageState, "it");
                this.$stateHolder.setValue(bookReaderPageState);
                this.$onSelected.invoke(Integer.valueOf(bookReaderPageState.getSelectedPosition()));
                return;
            default:
                Intrinsics.checkNotNullParameter(bookReaderPageState, "it");
                this.$stateHolder.setValue(bookReaderPageState);
                this.$onSelected.invoke(Integer.valueOf(bookReaderPageState.getSelectedPosition()));
                return;
        }
    }

    @SuppressWarnings("unchecked")
    private void selectBar(int i) {
        this.$onSelected.invoke(Integer.valueOf(i));
        this.$stateHolder.setValue(Boolean.TRUE);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0:
                onPageState((BookReaderPageState) obj);
                return Unit.INSTANCE;
            case 1:
                onPageState((BookReaderPageState) obj);
                return Unit.INSTANCE;
            case 2:
                onPageState((BookReaderPageState) obj);
                return Unit.INSTANCE;

            default:
                // Kinds 0 to 2 cast the argument to BookReaderPageState, and every other kind,
                // negatives included, casts it to Number. The wrong type throws
                // ClassCastException.
                selectBar(((Number) obj).intValue());
                return Unit.INSTANCE;
        }
    }
}
