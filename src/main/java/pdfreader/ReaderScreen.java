/*
 * Top-level Compose content of the PDF reader: it collects the view model's state flow as Compose
 * state, derives the current error type from it, and passes that derived state into ErrorContent
 * inside YappliTheme. ErrorContent reads only the error type, so state changes that leave the
 * error type unchanged do not reach it through that state.
 */
package pdfreader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ReaderScreen extends Lambda implements Function2 {
    public final YLPdfJsReaderActivity activity;

    public ReaderScreen(YLPdfJsReaderActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Object derived;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number) changed).intValue() & 11) == 2) {
            androidx.compose.runtime.Composer skippingComposer = composer;
            if (skippingComposer.getSkipping()) {
                skippingComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        State readerState = SnapshotStateKt.collectAsState(this.activity.getViewModel().getState(), null, composer, 8, 1);
        androidx.compose.runtime.Composer composerImpl = composer;
        // Remembers a derived state that holds the current error type.
        composerImpl.startReplaceableGroup(30615319);
        Object remembered = composerImpl.rememberedValue();
        // Composer.Companion.getEmpty() marks a slot with nothing remembered yet, so the derived
        // state is created on the first composition only; later passes reuse it, and it keeps
        // reading the readerState captured on that first pass.
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            derived = SnapshotStateKt.derivedStateOf(new ErrorTypeFromState(readerState));
            composerImpl.updateRememberedValue(derived);
        } else {
            derived = remembered;
        }
        State errorTypeState = (State) derived;
        composerImpl.endReplaceableGroup();
        // ErrorContent gets the derived state rather than readerState, plus the activity for its
        // button actions.
        YappliThemeKt.YappliTheme(null, (Function2) ComposableLambdaKt.composableLambda(composerImpl, 220365018, true, new ErrorContent(errorTypeState, this.activity)), composerImpl, 48, 1);
        return Unit.INSTANCE;
    }
}
