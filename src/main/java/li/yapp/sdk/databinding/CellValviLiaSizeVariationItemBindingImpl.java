/*
 * Drives the size-variation cell from a YLValviLiaVariationCell. setItem stores the cell and flags
 * it dirty. executeBindings later sets the variation text and shows either the selection frame or
 * the type frame, depending on isSelected. mCallback6 is built with this instance as its Listener,
 * and _internalCallbackOnClick calls the current item's onVariationClick. The mDirtyFlags mask,
 * guarded by the instance lock, holds bit 0x1 for a new item and 0x2 for a full refresh. The
 * root's click listener is attached only on a full refresh.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.generated.callback.OnClickListener;

public class CellValviLiaSizeVariationItemBindingImpl extends CellValviLiaSizeVariationItemBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_stock_default_image, 4);
        // Only the two no-stock images are found by id, into slots 4 and 5. The remaining slots
        // hold the root, the text view and the two frames.
        sViewsWithIds.put(R.id.no_stock_active_image, 5);
    }
    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView0;

    /**
     * Created once in the constructor and reused on every full refresh, so the root always gets
     * the same listener object.
     */
    public final OnClickListener mCallback6;

    public CellValviLiaSizeVariationItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CellValviLiaSizeVariationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to the parent's parameters as 5 noStockActiveImage, 4 noStockDefaultImage, 3
        // selectFrame, 2 typeFrame and 1 typeText. Slot 0 is the root, kept as mboundView0.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectFrame.setTag(null);
        this.typeFrame.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Accepts only BR.item; any other id returns false. A value that is not a
        // YLValviLiaVariationCell fails the cast.
        if (BR.item == variableId) {
            setItem((li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only bit 0x1, so an item change alone updates visibility and text but does not
            // reattach the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so a field change never
        // requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen under the lock, so an item set during this pass
            // requests another pass instead of being lost.
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell item = mItem;
        java.lang.String itemVariationText = null;
        boolean itemIsSelected = false;
        int typeFrameVisibleGone = 0;
        li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo.Variation itemVariation = null;
        int selectFrameVisibleGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemIsSelected false and the text null. That gives the
                // unselected look: selection frame invisible, type frame shown, no text.
                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                    // read item.variation
                    itemVariation = item.getVariation();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.isSelected ? View.VISIBLE : View.INVISIBLE
                selectFrameVisibleGone = ((itemIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read item.isSelected ? View.GONE : View.VISIBLE
                typeFrameVisibleGone = ((itemIsSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // The variation can be null even when there is an item; the text is then set to
                // null.
                if (itemVariation != null) {
                    // read item.variation.text
                    itemVariationText = itemVariation.getText();
                }
        }
        // Only a full refresh (bit 0x2, set by invalidateAll) attaches the listener. A flags value
        // of 0x1 from setItem alone skips this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When isSelected is true, selectFrame is VISIBLE and typeFrame is GONE. When false,
            // selectFrame is INVISIBLE, still keeping its space, and typeFrame is VISIBLE.
            this.selectFrame.setVisibility(selectFrameVisibleGone);
            this.typeFrame.setVisibility(typeFrameVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, itemVariationText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // sourceId is not consulted: any click with a non-null item calls onVariationClick, and
        // with no item the click does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onVariationClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
