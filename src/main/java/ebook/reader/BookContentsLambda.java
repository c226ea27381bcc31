/*
 * Holds the arguments of one BookContents call so the composer can run that call again later. The
 * constructor stores the page state, page data, flag, float, the two callbacks, the content
 * callback and the changed flags. When invoke is called with a composer and an int, it forwards
 * all the stored values and that composer to BookReaderContainerKt's accessor, then returns Unit.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class BookContentsLambda extends lambdas.ComposableLambdaBase implements Function2 {
    public final BookReaderPageState pageState;
    public final BookPagesData pagesData;
    public final boolean contentFlag;
    public final float contentValue;
    public final Function1 valueCallback;
    public final Function0 eventCallback;
    public final functions.ComposableFunction5 contentCallback;
    /**
     * These are the flags from the original call, and invoke uses them in place of the int it
     * receives.
     */
    public final int changedFlags;

    public BookContentsLambda(BookReaderPageState pageState, BookPagesData pagesData, boolean contentFlag, float contentValue, Function1 valueCallback, Function0 eventCallback, functions.ComposableFunction5 contentCallback, int changedFlags) {
        super(2);
        this.pageState = pageState;
        this.pagesData = pagesData;
        this.contentFlag = contentFlag;
        this.contentValue = contentValue;
        this.valueCallback = valueCallback;
        this.eventCallback = eventCallback;
        this.contentCallback = contentCallback;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The int argument is unboxed and then dropped. The OR with 1 sets bit 0 of the stored
        // flags before updateChangedFlags, so a stored 4 is passed on as 5.
        BookReaderContainerKt._access$BookContents_jIwJxvA(this.pageState, this.pagesData, this.contentFlag, this.contentValue, this.valueCallback, this.eventCallback, this.contentCallback, composer, runtime.RecomposeHelper.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
