/*
 * Draws the PDF reader's Compose content: a full-size box showing either an error screen or just a
 * close button. Each composition builds or reuses the box layout node, reads errorTypeState, and
 * picks a branch whose buttons run ReaderAction objects that reload the document or close the
 * activity. Because the state is read here, a new error type brings a new composition.
 */
package pdfreader;

import androidx.compose.ui.layout.MeasurePolicy;

import S.N_2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l0.N0_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;

import li.yapp.sdk.core.presentation.view.composable.CloseButtonKt;
import li.yapp.sdk.core.presentation.view.composable.ErrorScreenKt;
import li.yapp.sdk.core.presentation.view.model.ErrorActionType;
import li.yapp.sdk.core.presentation.view.model.ErrorType;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorContent extends Lambda implements Function2 {
    public final State errorTypeState;
    public final YLPdfJsReaderActivity activity;

    public ErrorContent(State errorTypeState, YLPdfJsReaderActivity activity) {
        super(2);
        this.errorTypeState = errorTypeState;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Compose skip check: when the change flags masked with 11 equal 2 and the composer says
        // it may skip, the body is left out and Unit returned, keeping the previous output.
        if ((((Number) changed).intValue() & 11) == 2) {
            androidx.compose.runtime.Composer skippingComposer = composer;
            if (skippingComposer.getSkipping()) {
                skippingComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Modifier modifierCompanion = Modifier.Companion;
        Modifier fillElement = androidx.compose.foundation.layout.d_2.c;
        androidx.compose.runtime.Composer composerImpl = composer;
        // Full-size box holding either the error screen or the close button.
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int compositeKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = S0.k_2.b;
        kotlin.jvm.functions.Function3 materializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(fillElement);
        if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
            X5.a_2.n();
            throw null;
        }
        composerImpl.startReusableNode();
        // A new layout node is created only while the composer is inserting; on recomposition the
        // existing node is reused.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        X5.a_2.s(composerImpl, measurePolicy, S0.k_2.e);
        X5.a_2.s(composerImpl, localMap, S0.k_2.d);
        kotlin.jvm.functions.Function2 setCompositeKeyHash = S0.k_2.f;
        // The composite key hash is written to the node only on insert or when it differs from the
        // remembered one, so unchanged recompositions skip the write.
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            B.m_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        N_2.n(0, materializer, new N0_2(composerImpl), composerImpl, 2058660585);
        androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        ErrorType errorType = (ErrorType) this.errorTypeState.getValue();
        // Each branch sits in its own replaceable group with a distinct key, so switching between
        // error and no error replaces the group's content rather than mixing the two.
        if (errorType != null) {
            composerImpl.startReplaceableGroup(-650898423);
            // ReaderAction 1 reloads the document and 2 closes the reader; both are handed to
            // ErrorActionType.fromErrorType together with the error type.
            ErrorScreenKt.ErrorScreen(fillElement, errorType, ErrorActionType.Companion.fromErrorType(errorType, new ReaderAction(this.activity, 1), new ReaderAction(this.activity, 2)), composerImpl, 6);
            CloseButtonKt.ErrorScreenCloseButton(boxScope, null, new ReaderAction(this.activity, 3), composerImpl, 6, 1);
            composerImpl.endReplaceableGroup();
        } else {
            composerImpl.startReplaceableGroup(-650897715);
            float closeButtonPadding = 22;
            // With no error only a close button is shown, aligned to the top end of the box with
            // closeButtonPadding applied through the modifier; ReaderAction 4 closes the reader.
            CloseButtonKt.FullscreenCloseButton(androidx.compose.foundation.a_2.i(boxScope.align(androidx.compose.foundation.layout.a_2.r(modifierCompanion, 0.0f, closeButtonPadding, closeButtonPadding, 0.0f, 9), androidx.compose.ui.Alignment.Companion.getTopEnd()), false, new ReaderAction(this.activity, 4), 7), null, composerImpl, 0, 2);
            composerImpl.endReplaceableGroup();
        }
        B.m_2.C(composerImpl, false, true, false, false);
        return Unit.INSTANCE;
    }
}
