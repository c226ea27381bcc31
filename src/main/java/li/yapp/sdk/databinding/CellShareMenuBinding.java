/*
 * Declares the data-binding base for the cell_share_menu layout, holding the shareMenuText view
 * and the YLShareItem variable. setItem, which applies the item to the view, is left to a subclass
 * such as CellShareMenuBindingImpl. Each static inflate or bind overload without a component
 * passes null on to the deprecated overload, which hands layout cell_share_menu to
 * ViewDataBinding.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.model.YLShareItem;

public abstract class CellShareMenuBinding extends ViewDataBinding {
    @NonNull
    public final TextView shareMenuText;

    /**
     * Written by the subclass's setItem and read back by getItem; it stays null until an item is
     * set.
     */
    protected YLShareItem mItem;

    public CellShareMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView shareMenuText
    ) {
        // The local field count goes straight to ViewDataBinding; the shown subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.shareMenuText = shareMenuText;
    }
    public abstract void setItem(YLShareItem item);
    public YLShareItem getItem() {
        return mItem;
    }
    @NonNull
    public static CellShareMenuBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static CellShareMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    public static CellShareMenuBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static CellShareMenuBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CellShareMenuBinding>inflateInternal(inflater, R.layout.cell_share_menu, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CellShareMenuBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<CellShareMenuBinding>inflateInternal(inflater, R.layout.cell_share_menu, null, false, component);
    }
    @Deprecated
    public static CellShareMenuBinding bind(@NonNull View view, Object component) {
        // ViewDataBinding.bind resolves the binding for this view and layout id, and the result is
        // cast to this type.
        return (CellShareMenuBinding)ViewDataBinding.bind(component, view, R.layout.cell_share_menu);
    }
}
