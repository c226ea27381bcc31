package listeners;

import android.view.View;

import li.yapp.sdk.features.shop.data.api.YLShopJSON;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;
import li.yapp.sdk.model.gson.YLLink;

/**
 * Click listener of the shop detail card's rows and photos; kind picks the body: 18, a free-layout
 * row of the card (the entry, the card) opens the row's link; 19, a photo of the card's pager (the
 * adapter, the photo's holder) reports the photo's position.
 */
public final class ShopBioClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ShopBioClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 18) {
            YLShopJSON.Entry entry = (YLShopJSON.Entry) first;
            YLShopDetailCard.CallBack callBack = ((YLShopDetailCard) second).callBack;
            YLLink link = entry.getUrlYLLink();
            if (callBack != null && link != null) {
                callBack.onRowClick(link);
            }
        } else {
            YLShopDetailCard.MyAdapter adapter = (YLShopDetailCard.MyAdapter) first;
            YLShopDetailCard.MyAdapter.PagerViewHolder holder = (YLShopDetailCard.MyAdapter.PagerViewHolder) second;
            adapter.getCallBack().onImageTap(holder.getBindingAdapterPosition());
        }
    }
}
