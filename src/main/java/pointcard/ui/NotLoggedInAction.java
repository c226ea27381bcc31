/*
 * A no-argument callback that sends YLPointCardFragment to login using the auth info of the
 * captured screen. The screen is cast to Screen.NotLoggedIn on every call, so it must be built
 * with that screen type; any other Screen throws ClassCastException.
 */
package pointcard.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

public final class NotLoggedInAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final YLPointCardFragment val$fragment;
    public final YLPointCardViewModel.Screen val$screen;

    public NotLoggedInAction(YLPointCardFragment yLPointCardFragment, YLPointCardViewModel.Screen screen) {
        super(0);
        this.val$fragment = yLPointCardFragment;
        this.val$screen = screen;
    }

    @Override
    public final Object invoke() {
        this.val$fragment.transitionToLogin(((YLPointCardViewModel.Screen.NotLoggedIn) this.val$screen).getAuthInfo());
        return Unit.INSTANCE;
    }
}
