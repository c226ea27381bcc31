/*
 * One click listener class serves several views of a shop detail card and picks its behaviour by
 * kind. Kind 0 asks the callback to toggle the favorite, kind 1 passes the shop's coordinates to
 * clickRouteButton, and any other kind reports a card click. Each branch reads the card's state at
 * click time and does nothing when the callback or the coordinates are missing.
 */
package app.shop.ui;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel;
import li.yapp.sdk.model.gson.YLAnalyticsEvent;

public final class ShopDetailCardClickListener implements View.OnClickListener {
    public final int kind;
    public final YLShopDetailCard card;

    public ShopDetailCardClickListener(YLShopDetailCard card, int kind) {
        this.kind = kind;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        YLShopDetailCard card = this.card;
        YLShopDetailCard.CallBack callBack;
        // kind is fixed at construction, so each view gets its own listener instance.
        switch (kind) {
            case 0: {
                YLShopDetailCard.Companion companion = YLShopDetailCard.Companion;
                // Throws if the listener was built with a null card.
                Intrinsics.checkNotNullParameter(card, "this$0");
                callBack = card.callBack;
                if (callBack != null) {
                    YLShopDetailCardViewModel viewModel = card.getViewModel();
                    String shopId = viewModel.getShopId();
                    // The value sent is the opposite of the current state: a favorite shop sends
                    // false. The view model itself is not changed here.
                    boolean newFavorite = !viewModel.isFavorite();
                    YLAnalyticsEvent analyticsEvent = viewModel.getAnalyticsEvent();
                    // When there is no analytics event, both category and label are sent as null.
                    String category = analyticsEvent != null ? analyticsEvent.getCategory() : null;
                    YLAnalyticsEvent analyticsEventLabel = viewModel.getAnalyticsEvent();
                    callBack.favoriteClick(shopId, newFavorite, category, analyticsEventLabel != null ? analyticsEventLabel.getLabel() : null);
                }
                return;
            }
            case 1: {
                YLShopDetailCard.Companion companion = YLShopDetailCard.Companion;
                Intrinsics.checkNotNullParameter(card, "this$0");
                LatLng latLng = card.getViewModel().getLatLng();
                // A shop without coordinates ignores the route tap.
                if (latLng != null) {
                    card.clickRouteButton(latLng);
                }
                return;
            }
            case 2: {
                YLShopDetailCard.Companion companion = YLShopDetailCard.Companion;
                Intrinsics.checkNotNullParameter(card, "this$0");
                callBack = card.callBack;
                if (callBack != null) {
                    callBack.onCardClick();
                }
                return;
            }
            // Kinds other than 0 and 1 fall back to the plain card click, the same as kind 2.
            default: {
                YLShopDetailCard.Companion companion = YLShopDetailCard.Companion;
                Intrinsics.checkNotNullParameter(card, "this$0");
                callBack = card.callBack;
                if (callBack != null) {
                    callBack.onCardClick();
                }
                return;
            }
        }
    }
}
