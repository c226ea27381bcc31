/*
 * A two-argument lambda that holds every value the page switcher accessor needs. These are the
 * gesture state, page data, scale, page state, the zoom, swipe and document flags, the first- and
 * last-page callbacks, the left and right content, and two changed masks. When called with a
 * composer, it passes them to BookReaderContainerKt's PageSwitcher accessor. Besides preparing the
 * two masks it has no logic, so a new or reordered parameter needs matching edits to the
 * constructor, the fields and the call in invoke.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PageSwitcherWrapper extends kotlin.jvm.internal.Lambda implements Function2 {
    public final BookPagesData $pagesData;
    public final float $scale;
    public final Function0 $onFirstPage;
    public final BookReaderPageState $state;
    public final boolean $hasDocument;
    public final Function0 $onLastPage;
    public final kotlin.jvm.functions.Function3 $leftContent;
    public final Y.v_2 $gestureState;
    public final kotlin.jvm.functions.Function3 $rightContent;
    public final boolean $zoomEnabled;
    /**
     * $$changed and $$changed1 become the accessor's last two int arguments, in that order.
     */
    public final int $$changed;
    public final int $$changed1;
    public final boolean $swipeEnabled;

    /**
     * Fields are assigned by name, so the parameter order here only has to match its callers. The
     * order that reaches the accessor is fixed by invoke.
     */
    public PageSwitcherWrapper(Y.v_2 gestureState, BookPagesData bookPagesData, float scale, BookReaderPageState bookReaderPageState, boolean zoomEnabled, boolean swipeEnabled, boolean hasDocument, Function0 onFirstPage, Function0 onLastPage, kotlin.jvm.functions.Function3 leftContent, kotlin.jvm.functions.Function3 rightContent, int i, int i2) {
        super(2);
        this.$gestureState = gestureState;
        this.$pagesData = bookPagesData;
        this.$scale = scale;
        this.$state = bookReaderPageState;
        this.$zoomEnabled = zoomEnabled;
        this.$swipeEnabled = swipeEnabled;
        this.$hasDocument = hasDocument;
        this.$onFirstPage = onFirstPage;
        this.$onLastPage = onLastPage;
        this.$leftContent = leftContent;
        this.$rightContent = rightContent;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        // The int argument is read and ignored. Only the masks captured at construction reach the
        // accessor.
        l0.n_2 composer = (l0.n_2) obj;
        ((Number) changedFlags).intValue();
        // Only the first mask gets bit 0 set, for example 4 becomes 5. The second mask goes to
        // RecomposeScopeImplKt.updateChangedFlags as stored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // The captured values are copied to locals in the accessor's order: gesture state, page
        // data, scale, page state, then the zoom, swipe and document flags, then the first- and
        // last-page callbacks, then the left and right content.
        Y.v_2 gestureState = this.$gestureState;
        BookPagesData bookPagesData = this.$pagesData;
        float f = this.$scale;
        BookReaderPageState bookReaderPageState = this.$state;
        boolean z = this.$zoomEnabled;
        boolean z2 = this.$swipeEnabled;
        boolean z3 = this.$hasDocument;
        Function0 onFirstPage = this.$onFirstPage;
        Function0 onLastPage = this.$onLastPage;
        kotlin.jvm.functions.Function3 leftContent = this.$leftContent;
        kotlin.jvm.functions.Function3 rightContent = this.$rightContent;
        // Eleven captured values, then the composer, then both masks.
        BookReaderContainerKt._access$PageSwitcher_eTUwhTE(gestureState, bookPagesData, f, bookReaderPageState, z, z2, z3, onFirstPage, onLastPage, leftContent, rightContent, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
