/*
 * Click listener for a shop list card that picks its behaviour by kind. Kind 0 reports a card
 * click to the callback. Any other kind asks the callback to flip the shop's favorite, passing the
 * shop id, the negated favorite flag, and the analytics category and label. Nothing happens when
 * the card has no callback.
 */
package app.shop.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.shop.presentation.view.customview.YLShopListCard;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListCardViewModel;
import li.yapp.sdk.model.gson.YLAnalyticsEvent;

public final class ShopListCardClickListener implements View.OnClickListener {
    public final int kind;
    public final YLShopListCard card;

    public ShopListCardClickListener(YLShopListCard card, int kind) {
        this.kind = kind;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        YLShopListCard card = this.card;
        YLShopListCard.CallBack callBack;
        switch (kind) {
            case 0: {
                YLShopListCard.Companion companion = YLShopListCard.Companion;
                // Throws if the listener was built with a null card.
                Intrinsics.checkNotNullParameter(card, "this$0");
                callBack = card.callBack;
                if (callBack != null) {
                    callBack.onCardClick();
                }
                return;
            }
            // Every nonzero kind takes the favorite path, not only 1.
            default: {
                YLShopListCard.Companion companion = YLShopListCard.Companion;
                Intrinsics.checkNotNullParameter(card, "this$0");
                callBack = card.callBack;
                if (callBack != null) {
                    YLShopListCardViewModel viewModel = card.viewModel;
                    String shopId = viewModel.getShopId();
                    // A shop that is currently a favorite sends false; the view model's own flag
                    // is left as it is here.
                    boolean newFavorite = !viewModel.isFavorite();
                    YLAnalyticsEvent analyticsEvent = viewModel.getAnalyticsEvent();
                    // When there is no analytics event, both category and label are sent as null.
                    String category = analyticsEvent != null ? analyticsEvent.getCategory() : null;
                    YLAnalyticsEvent analyticsEventLabel = viewModel.getAnalyticsEvent();
                    callBack.favoriteClick(shopId, newFavorite, category, analyticsEventLabel != null ? analyticsEventLabel.getLabel() : null);
                }
                return;
            }
        }
    }
}
