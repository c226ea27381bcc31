/*
 * Declares the abstract data-binding type for the item_form2_text_component layout, with a
 * TextComponentInfo variable held in mComponentInfo. Its static inflate and bind overloads all
 * lead to ViewDataBinding.inflateInternal or bind with that layout id. The overloads that take no
 * component argument pass null for it.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo;

public abstract class ItemForm2TextComponentBinding extends ViewDataBinding {

    @NonNull
    public static ItemForm2TextComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ItemForm2TextComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and returns its binding. The cast holds only because the layout id
        // given is this binding's own layout.
        return (ItemForm2TextComponentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_form2_text_component, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemForm2TextComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null root, so the view is inflated detached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemForm2TextComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ItemForm2TextComponentBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.item_form2_text_component, null, false, bindingComponent);
    }

    @NonNull
    public static ItemForm2TextComponentBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static ItemForm2TextComponentBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Attaches a binding to a view that has already been inflated from this layout.
        return (ItemForm2TextComponentBinding)bind(bindingComponent, view, R.layout.item_form2_text_component);
    }

    public ItemForm2TextComponentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the value, marks itself dirty and requests a rebind.
     */
    public abstract void setComponentInfo(@Nullable TextComponentInfo componentInfo);

    @Nullable
    public TextComponentInfo getComponentInfo() {
        return mComponentInfo;
    }

    /**
     * Returned by getComponentInfo; it stays null until a value is set.
     */
    @Nullable
    protected TextComponentInfo mComponentInfo;
}
