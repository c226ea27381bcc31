/*
 * Captures every argument of a BookReaderContainer call, including its two flag words, so that the
 * same call can be made again later. Its invoke takes a Composer and rebuilds both flag words
 * through RecomposeHelper.updateChangedFlags. It then calls
 * BookReaderContainerKt.BookReaderContainer again with the stored modifier, page data, page state,
 * menu and slider switches, the four callbacks and the three composable slots.
 */
package ebook.reader;

import functions.ComposableFunction3;
import functions.ComposableFunction5;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdaBase;
import modifier.ModifierChain;
import runtime.Composer;
import runtime.RecomposeHelper;

import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class BookReaderContainerContent extends ComposableLambdaBase implements Function2 {
    public final ModifierChain modifier;
    public final BookPagesData pagesData;
    public final BookReaderPageState pageState;
    public final boolean showMenu;
    public final boolean showSlider;
    public final Function1 onPageChanged;
    public final Function0 onTap;
    public final Function0 onBack;
    public final Function0 onSettings;
    public final ComposableFunction5 pageRenderer;
    public final ComposableFunction3 thumbnailComposable;
    public final ComposableFunction3 blendedComposable;
    /**
     * The first flag word of the original call; invoke ORs in 1 before passing it through
     * updateChangedFlags.
     */
    public final int $$changed;
    /**
     * The second flag word of the original call, passed through updateChangedFlags without the
     * extra bit.
     */
    public final int $$default;

    /**
     * Arguments are stored in the order BookReaderContainer takes them; i becomes $$changed and i2
     * becomes $$default.
     */
    public BookReaderContainerContent(ModifierChain modifierChain, BookPagesData bookPagesData, BookReaderPageState bookReaderPageState, boolean showMenu, boolean showSlider, Function1 function1, Function0 function0, Function0 function02, Function0 function03, ComposableFunction5 pageRenderer, ComposableFunction3 thumbnailComposable, ComposableFunction3 blendedComposable, int i, int i2) {
        super(2);
        this.modifier = modifierChain;
        this.pagesData = bookPagesData;
        this.pageState = bookReaderPageState;
        this.showMenu = showMenu;
        this.showSlider = showSlider;
        this.onPageChanged = function1;
        this.onTap = function0;
        this.onBack = function02;
        this.onSettings = function03;
        this.pageRenderer = pageRenderer;
        this.thumbnailComposable = thumbnailComposable;
        this.blendedComposable = blendedComposable;
        this.$$changed = i;
        this.$$default = i2;
    }

    // Restarts the container composable with the captured arguments.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming int is only unboxed; the flags passed on come from the captured fields.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The 1 bit is forced on before the update, so a stored 0 goes in as 1 and a stored 6 as
        // 7.
        int i = RecomposeHelper.updateChangedFlags(this.$$changed | 1);
        int i2 = RecomposeHelper.updateChangedFlags(this.$$default);
        BookReaderContainerKt.BookReaderContainer(this.modifier, this.pagesData, this.pageState, this.showMenu, this.showSlider, this.onPageChanged, this.onTap, this.onBack, this.onSettings, this.pageRenderer, this.thumbnailComposable, this.blendedComposable, composer, i, i2);
        return Unit.INSTANCE;
    }
}
