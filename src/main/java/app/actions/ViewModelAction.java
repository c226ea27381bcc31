package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel;

/**
 * A no-argument action on a view model; kind picks the body. 11: the shop detail card's route
 * button (the card's view model asks for the route to its shop).
 */
public final class ViewModelAction implements Function0<Unit> {
    public final int kind;
    public final Object viewModel;

    public ViewModelAction(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        ((YLShopDetailCardViewModel) viewModel).clickRouteButton();
        return Unit.INSTANCE;
    }
}
