package pdfreader;

import Q0.K_2;

import S.N_2;

import androidx.compose.foundation.layout.FillElement;

import ca.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l0.N0_2;
import l0.n1_2;
import l0.s0_2;

import li.yapp.sdk.core.presentation.view.composable.CloseButtonKt;
import li.yapp.sdk.core.presentation.view.composable.ErrorScreenKt;
import li.yapp.sdk.core.presentation.view.model.ErrorActionType;
import li.yapp.sdk.core.presentation.view.model.ErrorType;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity;

/**
 * Composable content for the reader: a full-size box that shows either the error screen or a close
 * button, depending on the current error type.
 */
public final class ErrorContent extends m_2 implements Function2 {
    public final n1_2 errorTypeState;
    public final YLPdfJsReaderActivity activity;

    public ErrorContent(n1_2 errorTypeState, YLPdfJsReaderActivity activity) {
        this.errorTypeState = errorTypeState;
        this.activity = activity;
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        l0.n_2 composer = (l0.n_2) obj;
        // If the change flags masked with 11 equal 2, the body may return early and emit nothing.
        if ((((Number) changed).intValue() & 11) == 2) {
            l0.r_2 skippingComposer = (l0.r_2) composer;
            if (skippingComposer.B()) {
                skippingComposer.Q();
                return Unit.INSTANCE;
            }
        }
        x0.l_2 modifierCompanion = x0.l_2.X;
        FillElement fillElement = androidx.compose.foundation.layout.d_2.c;
        l0.r_2 composerImpl = (l0.r_2) composer;
        // Full-size box holding either the error screen or the close button.
        composerImpl.W(733328855);
        K_2 measurePolicy = Y.r_2.c(x0.a_2.X, false, composerImpl);
        composerImpl.W(-1323940314);
        int compositeKeyHash = composerImpl.P;
        s0_2 localMap = composerImpl.p();
        S0.l_2.J.getClass();
        S0.j_2 nodeFactory = S0.k_2.b;
        t0.b_2 materializer = androidx.compose.ui.layout.a_2.j(fillElement);
        if (!(composerImpl.a instanceof l0.e_2)) {
            X5.a_2.n();
            throw null;
        }
        composerImpl.Z();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.l0();
        }
        X5.a_2.s(composerImpl, measurePolicy, S0.k_2.e);
        X5.a_2.s(composerImpl, localMap, S0.k_2.d);
        S0.i_2 setCompositeKeyHash = S0.k_2.f;
        if (composerImpl.O || !m9.a_2.b(composerImpl.L(), Integer.valueOf(compositeKeyHash))) {
            B.m_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        N_2.n(0, materializer, new N0_2(composerImpl), composerImpl, 2058660585);
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        // Non-null only while the reader state is Error, as derived by ErrorTypeFromState in
        // ReaderScreen.
        ErrorType errorType = (ErrorType) this.errorTypeState.getValue();
        if (errorType != null) {
            composerImpl.W(-650898423);
            // Action 1 reloads from the API URL and action 2 closes the reader. Both go to
            // fromErrorType to build the screen's actions.
            ErrorScreenKt.ErrorScreen(fillElement, errorType, ErrorActionType.Companion_2.fromErrorType(errorType, new ReaderAction(this.activity, 1), new ReaderAction(this.activity, 2)), composerImpl, 6);
            // The error screen keeps its own close button. Action 3 falls to the close branch in
            // performAction.
            CloseButtonKt.ErrorScreenCloseButton(boxScope, null, new ReaderAction(this.activity, 3), composerImpl, 6, 1);
            composerImpl.t(false);
        } else {
            composerImpl.W(-650897715);
            // The same 22 is passed as two of the padding values.
            float closeButtonPadding = 22;
            // Without an error only a close button is drawn. Action 4 uses the default branch,
            // which finishes the activity.
            CloseButtonKt.FullscreenCloseButton(androidx.compose.foundation.a_2.i(boxScope.a(androidx.compose.foundation.layout.a_2.r(modifierCompanion, 0.0f, closeButtonPadding, closeButtonPadding, 0.0f, 9), x0.a_2.Z), false, new ReaderAction(this.activity, 4), 7), null, composerImpl, 0, 2);
            composerImpl.t(false);
        }
        B.m_2.C(composerImpl, false, true, false, false);
        return Unit.INSTANCE;
    }
}
