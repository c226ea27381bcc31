/*
 * Abstract data-binding base for a layout exposing one FlexboxLayout, saleContainer. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the item_ec_connect_search_sale layout id,
 * and bind ends in ViewDataBinding.bind with the same id, so the library builds the concrete class
 * for that layout. The overloads without a binding component pass null for it.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class ItemValviLiaSearchSaleBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor, from the view array mapped by the subclass.
     */
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout saleContainer;


    /**
     * The concrete subclass passes 0 local fields, as this layout observes nothing.
     */
    public ItemValviLiaSearchSaleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.flexbox.FlexboxLayout saleContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saleContainer = saleContainer;
    }

    //inflate and bind methods
    @NonNull
    public static ItemValviLiaSearchSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ItemValviLiaSearchSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and attachToRoot false mean the inflated view has no parent.
        return ViewDataBinding.<ItemValviLiaSearchSaleBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_sale, null, false, bindingComponent);
    }
    @NonNull
    public static ItemValviLiaSearchSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ItemValviLiaSearchSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root before the binding is
        // returned.
        return ViewDataBinding.<ItemValviLiaSearchSaleBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_sale, root, attachToRoot, bindingComponent);
    }
    public static ItemValviLiaSearchSaleBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static ItemValviLiaSearchSaleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the library building a binding for this layout id.
        return (ItemValviLiaSearchSaleBinding)bind(bindingComponent, view, R.layout.item_ec_connect_search_sale);
    }
}
