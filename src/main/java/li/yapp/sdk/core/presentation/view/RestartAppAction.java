/*
 * No-argument callback that restarts the app from its YLMainActivity through
 * YLRouter.Companion.restartApp and returns Unit.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.config.YLRouter;

public final class RestartAppAction extends Lambda<Unit> implements Function0<Unit> {

    public final YLMainActivity activity;

    public RestartAppAction(YLMainActivity yLMainActivity) {
        super(0);
        this.activity = yLMainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        YLRouter.Companion.restartApp(this.activity);
        return Unit.INSTANCE;
    }
}
