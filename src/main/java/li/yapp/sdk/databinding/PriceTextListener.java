package li.yapp.sdk.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem;

/**
 * The two-way text listeners of ItemValviLiaSearchPriceBindingImpl (what the data-binding compiler
 * generates as maxPriceandroidTextAttrChanged and minPriceandroidTextAttrChanged): kind 0 writes
 * the max price field's text into priceItem.maxPrice, kind 1 the min price field's into
 * priceItem.minPrice.
 */
public final class PriceTextListener implements InverseBindingListener {
    private final ItemValviLiaSearchPriceBindingImpl binding;
    private final int kind;

    public PriceTextListener(ItemValviLiaSearchPriceBindingImpl binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(kind == 0 ? binding.maxPrice : binding.minPrice);
        SearchPriceItem priceItem = binding.mPriceItem;
        if (priceItem != null) {
            MutableLiveData<String> price = kind == 0 ? priceItem.getMaxPrice() : priceItem.getMinPrice();
            if (price != null) {
                price.setValue(text);
            }
        }
    }
}
