/*
 * Fills the related-item cell from a ProductSummaryInfo. setItem stores the item, marks it dirty
 * and requests a rebind; executeBindings later copies the item's name and brand name into two text
 * views. A long bit mask, guarded by the instance lock, records what changed: 0x1 for the item and
 * 0x2 for a full refresh. executeBindings clears the mask before reading the item. The thumbnail,
 * price and tax views are resolved here, but this class writes nothing to them.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

public class CellValviLiaRelatedItemBindingImpl extends CellValviLiaRelatedItemBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 3 to 5 of the bindings array. Slots 0 to 2 hold the root and the
        // two text views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.thumbnail, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.tax, 5);
    }
    /**
     * Starts with every bit set, so the binding counts as pending from creation. The constructor's
     * invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public CellValviLiaRelatedItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 6 slots, matching indices 0 to 5 read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CellValviLiaRelatedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[3]);
        this.brandName.setTag(null);
        this.itemName.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first executeBindings writes the texts even if setItem is
        // never called. With no item, both texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes consistent with executeBindings, which reads and clears the
        // flags under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and changes nothing. A value of the
        // wrong type throws ClassCastException in the cast.
        if (BR.item == variableId) {
            setItem((li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs rather than assigns, so a pending full refresh is kept. For example, 0x2 | 0x1
            // gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed under the lock, so a setItem arriving after this point
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemBrandName = null;
        java.lang.String ItemName = null;
        li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo item = mItem;

        // Mask 0x3 matches either a new item or a full refresh. A null item leaves both strings
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    ItemName = item.getName();
                    // read item.brandName
                    ItemBrandName = item.getBrandName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // apply the texts to the views
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, ItemBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, ItemName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
