/*
 * Builds the main screen's error overlay each time Compose invokes it with a composer and a change
 * mask. If nothing needs redrawing it skips the whole group. Otherwise it wraps the activity's
 * reload and back-press calls as two callbacks, lets ErrorActionType pick one for the stored error
 * type, and draws ErrorScreen filling the available size.
 */
package li.yapp.sdk.core.presentation.view;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.view.composable.ErrorScreenKt;
import li.yapp.sdk.core.presentation.view.model.ErrorActionType;
import li.yapp.sdk.core.presentation.view.model.ErrorType;

/**
 * Compose content of the main screen's error overlay: the error screen for errorType, whose
 * action reloads the main screen (a network error) or goes back (any other error).
 */
public final class ErrorScreenContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public final ErrorType errorType;
    public final YLMainActivity activity;

    public ErrorScreenContent(ErrorType errorType, YLMainActivity activity) {
        super(2);
        this.errorType = errorType;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // When the mask masked with 11 equals 2 and the composer is skipping, the previous
        // composition's output is kept and no callbacks are built.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        final YLMainActivity activity = this.activity;
        Function0<Unit> onReload = () -> {
            activity.reload();
            return Unit.INSTANCE;
        };
        Function0<Unit> onBack = () -> {
            activity.getOnBackPressedDispatcher().onBackPressed();
            return Unit.INSTANCE;
        };
        // Both callbacks are rebuilt on every composition; fromErrorType gets them with the error
        // type and returns the action the screen's button runs.
        ErrorActionType actionType = ErrorActionType.Companion.fromErrorType(this.errorType, onReload, onBack);
        ErrorScreenKt.ErrorScreen(SizeKt.fillMaxSize(Modifier.Companion, 1f), this.errorType, actionType, composer, 0);
        return Unit.INSTANCE;
    }
}
