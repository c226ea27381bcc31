/*
 * Concrete row binding for the multi-select list. It records which bound values changed in a
 * bitmask of dirty flags, and on the next rebind pass it pushes only the affected values into the
 * views. Setting the item marks 0x1 and refreshes the name text. Setting the selection marks 0x2
 * and toggles the check image, the third text view and the row's selected state together. The
 * constructor marks 0x4 so the first pass draws everything, and every read or write of the flags
 * holds the instance lock, so a setter racing the rebind pass cannot lose a flag.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

public class ItemValviLiaSearchMultipleSelectionBindingImpl extends ItemValviLiaSearchMultipleSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemValviLiaSearchMultipleSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array: index 0 is the root LinearLayout, 1 the
        // check image, 2 the name, and 3 the extra text view, as the casts below use them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemValviLiaSearchMultipleSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the bound values are plain objects, so there is nothing observable to
        // watch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are cleared after mapping, and setRootTag then marks the root so the
        // binding can be found from it.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.check.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show the layout's own defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 alone is enough: executeBindings tests 0x5 and 0x6, and both include
                // 0x4, so every view is drawn.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Sets a variable by its BR id. An unknown id returns false, and a value of the wrong type
        // fails the cast with a ClassCastException.
        if (BR.info == variableId) {
            setInfo((li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo.ListItem) variable);
        }
        else if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo.ListItem Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        // Only the name text depends on flag 0x1, so the selection views stay untouched unless 0x2
        // is also set.
        super.requestRebind();
    }

    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared in one locked step, so a setter called during this
            // pass sets a fresh flag that the next pass handles.
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo.ListItem info = mInfo;
        boolean isSelected = androidx.databinding.ViewDataBinding.safeUnbox(mIsSelected);
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item clears the text instead of leaving the previous name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, info != null ? info.getName() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // INVISIBLE rather than GONE keeps the views' space, so the row keeps its size when
            // toggled. For example, isSelected true makes both views VISIBLE and sets the
            // LinearLayout's selected state.
            this.check.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
            this.mboundView3.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
            this.mboundView0.setSelected(isSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
