package pdfreader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ca.m_2;

import l0.h0_2;
import l0.n1_2;

import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity;

/**
 * Root content of the reader: it reads the view model's state, derives the error type from it, and
 * shows ErrorContent inside YappliTheme.
 */
public final class ReaderScreen extends m_2 implements Function2 {
    public final YLPdfJsReaderActivity activity;

    public ReaderScreen(YLPdfJsReaderActivity activity) {
        this.activity = activity;
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Object derived;
        l0.n_2 composer = (l0.n_2) obj;
        if ((((Number) changed).intValue() & 11) == 2) {
            l0.r_2 skippingComposer = (l0.r_2) composer;
            if (skippingComposer.B()) {
                skippingComposer.Q();
                return Unit.INSTANCE;
            }
        }
        h0_2 readerState = D.g_2.h(YLPdfJsReaderActivity._access$getViewModel(this.activity).getState(), null, composer, 1);
        l0.r_2 composerImpl = (l0.r_2) composer;
        // Remembers a derived state that holds the current error type.
        composerImpl.W(30615319);
        Object remembered = composerImpl.L();
        // The derived state is built once, when nothing is remembered yet. Later recompositions
        // reuse the same instance instead of creating a new ErrorTypeFromState.
        if (remembered == l0.m_2.X) {
            derived = D.g_2.l(new ErrorTypeFromState(readerState));
            composerImpl.i0(derived);
        } else {
            derived = remembered;
        }
        n1_2 errorTypeState = (n1_2) derived;
        composerImpl.t(false);
        // ErrorContent gets the derived error type, not the full reader state.
        YappliThemeKt.YappliTheme(null, C.p_2.g(composerImpl, 220365018, new ErrorContent(errorTypeState, this.activity)), composerImpl, 48, 1);
        return Unit.INSTANCE;
    }
}
