package li.yapp.sdk.core.presentation.view;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings;
import li.yapp.sdk.core.presentation.view.model.ErrorType;
import li.yapp.sdk.databinding.ActivityMainBinding;

/**
 * kind selects the meaning of obj: 0 means ApplicationDesignSettings, 1 means the tab-bar-info
 * failure flag, and any other value means ErrorType. obj must have the matching type or the cast
 * fails.
 */
public final class MainActivityEmitter implements vb.h_2 {
    public final int kind;
    public final YLMainActivity activity;

    public MainActivityEmitter(YLMainActivity yLMainActivity, int i) {
        this.kind = i;
        this.activity = yLMainActivity;
    }

    @Override // vb.h_2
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
                // true shows the failure snackbar. false calls a(3) on the current snackBar, and
                // does nothing when none is held.
                if (booleanValue) {
                    yLMainActivity2.showTabBarInfoFailureSnackBar();
                } else {
                    W6.n_2 snackBar = yLMainActivity2.snackBar;
                    if (snackBar != null) {
                        snackBar.a(3);
                    }
                }
                return Unit.INSTANCE;
            default:
                ErrorType errorType = (ErrorType) obj;
                ActivityMainBinding activityMainBinding = this.activity.binding;
                if (activityMainBinding != null) {
                    // The error screen content is rebuilt for every emitted ErrorType. A null
                    // binding leads to z("binding") and then a NullPointerException.
                    activityMainBinding.errorScreen.setContent(new t0.b_2(new ErrorScreenContent(errorType, this.activity), true, 455227018));
                    return Unit.INSTANCE;
                } else {
                    m9.a_2.z("binding");
                    throw null;
                }
        }
    }
}
