/*
 * Abstract data-binding base for the sort-section layout. It exposes a MultiLineRadioGroup and a
 * title TextView and holds one variable, a SearchSortInfo. Subclasses implement setInfo to store
 * the value in mInfo and schedule a rebind, and getInfo returns whatever was last stored. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the item_ec_connect_search_sort
 * layout id, and bind uses the same id, letting the library build the concrete class. The
 * overloads without a binding component pass null for it.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSortInfo;

public abstract class ItemValviLiaSearchSortBinding extends ViewDataBinding {

    /**
     * Found through the subclass's id table rather than by a binding tag.
     */
    @NonNull
    public final li.yapp.sdk.features.valvilia.presentation.view.customview.MultiLineRadioGroup sortGroup;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Written only by the subclass's setInfo; it stays null until a value is set.
     */
    protected SearchSortInfo mInfo;

    /**
     * Both views are assigned once here, from the array the subclass mapped.
     */
    public ItemValviLiaSearchSortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , li.yapp.sdk.features.valvilia.presentation.view.customview.MultiLineRadioGroup sortGroup
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sortGroup = sortGroup;
        this.title = title;
    }

    //getters and abstract setters for variables
    public abstract void setInfo(@Nullable SearchSortInfo info);
    /**
     * Returns the value last passed to setInfo, which may be null.
     */
    @Nullable
    public SearchSortInfo getInfo() {
        return mInfo;
    }

    //inflate and bind methods
    @NonNull
    public static ItemValviLiaSearchSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ItemValviLiaSearchSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and no attaching mean the inflated view has no parent.
        return ViewDataBinding.<ItemValviLiaSearchSortBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_sort, null, false, bindingComponent);
    }
    @NonNull
    public static ItemValviLiaSearchSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ItemValviLiaSearchSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root before the binding is
        // returned.
        return ViewDataBinding.<ItemValviLiaSearchSortBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_sort, root, attachToRoot, bindingComponent);
    }
    public static ItemValviLiaSearchSortBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static ItemValviLiaSearchSortBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the library building a binding for this layout id.
        return (ItemValviLiaSearchSortBinding)bind(bindingComponent, view, R.layout.item_ec_connect_search_sort);
    }
}
