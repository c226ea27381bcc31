/*
 * One FlowCollector class serves three YLMainActivity flows, selected by kind. With 0, it applies
 * ApplicationDesignSettings. With 1, it shows or dismisses the tab-bar failure snackbar. With any
 * other value, it renders an ErrorType into the compose error screen. Each branch casts obj to the
 * type its flow emits, so the kind given at construction must match the flow being collected. Each
 * branch returns Unit without suspending.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings;
import li.yapp.sdk.core.presentation.view.model.ErrorType;
import li.yapp.sdk.databinding.ActivityMainBinding;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityEmitter implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final YLMainActivity activity;

    public MainActivityEmitter(YLMainActivity yLMainActivity, int kind) {
        this.kind = kind;
        this.activity = yLMainActivity;
    }

    @Override // FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ApplicationDesignSettings applicationDesignSettings = (ApplicationDesignSettings) obj;
                YLMainActivity yLMainActivity = this.activity;
                yLMainActivity.applyDesignSettings(applicationDesignSettings);
                return Unit.INSTANCE;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                YLMainActivity yLMainActivity2 = this.activity;
                // true shows the failure snackbar. false dismisses the current snackBar, and
                // does nothing when none is held.
                if (booleanValue) {
                    yLMainActivity2.showTabBarInfoFailureSnackBar();
                } else {
                    com.google.android.material.snackbar.Snackbar snackBar = yLMainActivity2.snackBar;
                    if (snackBar != null) {
                        snackBar.dismiss();
                    }
                }
                return Unit.INSTANCE;
            default:
                ErrorType errorType = (ErrorType) obj;
                // When binding has not been assigned yet, the else path throws
                // UninitializedPropertyAccessException naming binding, so this flow must not emit
                // before the layout is bound.
                ActivityMainBinding activityMainBinding = this.activity.binding;
                if (activityMainBinding != null) {
                    // Every emission replaces the whole error-screen content with a new
                    // ErrorScreenContent that captures both the error and the activity.
                    activityMainBinding.errorScreen.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(455227018, true, new ErrorScreenContent(errorType, this.activity)));
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
