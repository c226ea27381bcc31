/*
 * Binds a coupon list cell: nineteen views located by id, plus the FrameLayout root, are handed to
 * the base class, and one variable, a YLCouponCell under BR.cell, can be set. Setting the cell
 * stores it, raises dirty flag 0x1L, notifies BR.cell listeners and schedules a rebind.
 * invalidateAll instead resets the flags to 0x2L. executeBindings takes and clears every flag
 * under the object's lock and changes no view. Each method that touches mDirtyFlags does so inside
 * synchronized(this).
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

public class CellCouponListBindingImpl extends CellCouponListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 1 to 19 follow the order
        // below, and slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.coupon_container, 2);
        sViewsWithIds.put(R.id.expiration_container, 3);
        sViewsWithIds.put(R.id.expiration_date, 4);
        sViewsWithIds.put(R.id.expiration_date_label, 5);
        sViewsWithIds.put(R.id.expiration_used_date, 6);
        sViewsWithIds.put(R.id.expiration_used_label, 7);
        sViewsWithIds.put(R.id.favorite, 8);
        sViewsWithIds.put(R.id.favorite_container, 9);
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(R.id.image_container, 11);
        sViewsWithIds.put(R.id.image_title, 12);
        sViewsWithIds.put(R.id.image_title_background, 13);
        sViewsWithIds.put(R.id.image_title_container, 14);
        sViewsWithIds.put(R.id.mask, 15);
        sViewsWithIds.put(R.id.registration_container, 16);
        sViewsWithIds.put(R.id.registration_link, 17);
        sViewsWithIds.put(R.id.registration_message, 18);
        sViewsWithIds.put(R.id.title, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CellCouponListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: slot 0 for the root plus the 19 ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CellCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException. The slot order follows the static map; for example, slot 8 is the
        // YLLottieSwitchView registered for R.id.favorite.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2L set, so the first pass counts as a full rebind even before any cell is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so after setCell then invalidateAll the flags read
                // 0x2L, not 0x3L.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means some flag still waits for executeBindings, for example 0x3L after
            // invalidateAll and then setCell.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.cell is the only id handled; for any other id the value is ignored and false is
        // returned.
        if (BR.cell == variableId) {
            // The cast throws ClassCastException when a non-null value of another type is passed
            // under BR.cell.
            setCell((li.yapp.sdk.features.coupon.domain.YLCouponCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCell(@Nullable li.yapp.sdk.features.coupon.domain.YLCouponCell cell) {
        // Stores the cell even when it is null, and it is not compared with the previous value, so
        // each call raises the flag.
        this.mCell = cell;
        synchronized(this) {
            // The OR keeps any flag already pending: with 0x2L left from construction, the flags
            // become 0x3L.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.cell are told first, then a rebind is queued through the base class.
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since the constructor registered zero observable fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears all flags at once, so hasPendingBindings stays false until setCell
            // or invalidateAll runs again. The cell is not applied to any view here.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
