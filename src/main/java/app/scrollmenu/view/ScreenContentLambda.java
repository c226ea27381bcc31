/*
 * Provides two fixed screen-content functions selected by screenKind. Kind 0 shows a loading
 * screen with a navigation bar. Any other kind shows the theme composable wrapping a singleton
 * content lambda from the scroll menu fragment's composable singletons.
 */
package app.scrollmenu.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import l0.n_2;
import l0.r_2;

import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.features.scrollmenu.presentation.view.ComposableSingletons$YLScrollMenuFragmentKt;

public final class ScreenContentLambda extends Lambda implements Function2 {
    /**
     * Shared instances; screenKind never changes after construction, so each keeps its behaviour
     * for its whole lifetime.
     */
    public static final ScreenContentLambda LOADING_SCREEN = new ScreenContentLambda(0);
    public static final ScreenContentLambda THEME_PREVIEW = new ScreenContentLambda(1);
    public final int screenKind;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Both branches unbox the same way; the difference in behaviour lives in the typed invoke.
        switch (this.screenKind) {
            case 0:
                invoke((n_2) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                invoke((n_2) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }

    public ScreenContentLambda(int screenKind) {
        super(2);
        this.screenKind = screenKind;
    }

    public final void invoke(n_2 composer, int changed) {
        r_2 composerImpl;
        r_2 themeComposerImpl;
        switch (this.screenKind) {
            case 0:
                // When changed & 11 equals 2 and B() on the composer as r_2 returns true, Q() is
                // called and the loading screen is not emitted.
                if ((changed & 11) == 2 && (composerImpl = (r_2) composer).B()) {
                    composerImpl.Q();
                    return;
                } else {
                    LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, composer, 6);
                    return;
                }
            default:
                if ((changed & 11) == 2 && (themeComposerImpl = (r_2) composer).B()) {
                    themeComposerImpl.Q();
                    return;
                } else {
                    // The theme call takes null as its first argument and the singleton lambda as
                    // its content, with flags 48 and 1.
                    YappliThemeKt.YappliTheme(null, ComposableSingletons$YLScrollMenuFragmentKt.INSTANCE.getLambda_1$YappliSDK_release(), composer, 48, 1);
                    return;
                }
        }
    }
}
