/*
 * Supplies Compose content as a function of a composer and change flags. Kind 0 draws a loading
 * screen with a navigation bar. Any other kind draws a shared lambda from the notification
 * fragment's singletons inside the app theme. The untyped invoke unboxes the flags and hands off
 * to the typed overload, which can skip the group entirely.
 */
package notification2;

import lambdas.ComposableLambdaBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.features.notification.presentaion.view.ComposableSingletons$YLNotificationFragmentKt;

/** Composable content: kind 0 shows the loading screen, any other kind the themed notification content. */
public final class LoadingThemeComposableLambda extends ComposableLambdaBase implements Function2 {
    public final int screenKind;
    /**
     * Shared instances for kind 0 and kind 1.
     */
    public static final LoadingThemeComposableLambda LOADING_SCREEN = new LoadingThemeComposableLambda(0);
    public static final LoadingThemeComposableLambda THEME_SCREEN = new LoadingThemeComposableLambda(1);

    public LoadingThemeComposableLambda(int kind) {
        super(2);
        this.screenKind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.screenKind) {
            case 0:
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Composer composer, int changed) {
        switch (this.screenKind) {
            case 0:
                // Masking with 11 keeps bits 0, 1 and 3, and only a result of exactly 2 allows
                // skipping: flags 2 give 2 and may skip, while 3 give 3 and 10 give 10, so both
                // redraw.
                if ((changed & 11) == 2) {
                    // The cast is needed for getSkipping and skipToGroupEnd; skipping keeps the
                    // content already emitted for this group.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The trailing 6 is a fixed argument, not derived from changed.
                LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, composer, 6);
                return;
            default:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                // The theme gets null as its first argument plus fixed trailing values, and
                // renders the singleton content lambda.
                YappliThemeKt.YappliTheme(null, ComposableSingletons$YLNotificationFragmentKt.INSTANCE.getLambda_1$YappliSDK_release(), composer, 48, 1);
                return;
        }
    }
}
