/*
 * Abstract data-binding base for a layout whose only exposed view is a RecyclerView. Each static
 * inflate overload ends in ViewDataBinding.inflateInternal with the item_form2_bottom_sheet_group
 * layout id, and bind ends in ViewDataBinding.bind with the same id, so the data binding library
 * builds the concrete class for that layout. The overloads without a binding component pass null
 * for it.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class ItemForm2BottomSheetGroupBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor, from the view array the subclass mapped out of the layout.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;


    /**
     * The concrete subclass passes 0 for _localFieldCount, as this layout observes no fields.
     */
    public ItemForm2BottomSheetGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    //inflate and bind methods
    @NonNull
    public static ItemForm2BottomSheetGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ItemForm2BottomSheetGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and attachToRoot false mean the inflated view gets no parent.
        return ViewDataBinding.<ItemForm2BottomSheetGroupBinding>inflateInternal(inflater, R.layout.item_form2_bottom_sheet_group, null, false, bindingComponent);
    }
    @NonNull
    public static ItemForm2BottomSheetGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ItemForm2BottomSheetGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root before the binding is
        // returned.
        return ViewDataBinding.<ItemForm2BottomSheetGroupBinding>inflateInternal(inflater, R.layout.item_form2_bottom_sheet_group, root, attachToRoot, bindingComponent);
    }
    public static ItemForm2BottomSheetGroupBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static ItemForm2BottomSheetGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the library building a binding for this layout id.
        return (ItemForm2BottomSheetGroupBinding)bind(bindingComponent, view, R.layout.item_form2_bottom_sheet_group);
    }
}
