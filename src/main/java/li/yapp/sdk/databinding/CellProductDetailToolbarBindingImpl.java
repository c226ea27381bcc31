/*
 * Binds a YLProductDetailToolbarCell to a toolbar row made of an ImageButton icon and a TextView
 * label, and routes clicks on either view back to the cell. setCell and invalidateAll only record
 * work in mDirtyFlags under the object lock and then request a rebind. executeBindings later takes
 * and clears those flags, reads the cell once, and pushes image, visibility, text, color and tint
 * into the views. Click listeners are attached only on a full rebind, and because they read mCell
 * at click time, a later setCell needs no new listeners.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;

public class CellProductDetailToolbarBindingImpl extends CellProductDetailToolbarBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    // click callbacks: 1 for the icon, 2 for the label
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback1;
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback2;

    // bit 0: cell changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public CellProductDetailToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into the array, as the casts below expect: index 0 is
        // the RelativeLayout root, 1 the icon and 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private CellProductDetailToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.toolbarIcon.setTag(null);
        this.toolbarLabel.setTag(null);
        // After the views' tags are cleared, the root is tagged with this binding.
        setRootTag(root);
        // The callbacks exist before invalidateAll runs, so the first bind pass can attach them;
        // their ids 1 and 2 are the values _internalCallbackOnClick checks.
        mCallback1 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        mCallback2 = new li.yapp.sdk.generated.callback.OnClickListener(this, 2);
        // Starts with flags 0x2, so the first executeBindings both fills the views and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x2 alone already makes executeBindings redo every
                // step, because the value step tests 0x3.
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
        // Only the cell variable id is handled; any other id returns false and changes nothing.
        if (BR.cell == variableId) {
            setCell((li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell cell) {
        this.mCell = cell;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full rebind that is already queued is not narrowed to a
            // value-only one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cell);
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
            // Copy and clear in one locked step; a setCell racing with this pass sets a fresh bit
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell cell = mCell;
        int cellLabelVisibility = 0;
        java.lang.String cellText = null;
        int cellIconVisibility = 0;
        int cellIconColor = 0;
        int cellResId = 0;
        android.content.res.ColorStateList toolbarIconAndroidTint = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null cell the defaults stay: visibility 0 (View.VISIBLE), null text,
                // color 0 and resource id 0.
                if (cell != null) {
                    // read cell.labelVisibility
                    cellLabelVisibility = cell.getLabelVisibility();
                    // read cell.text
                    cellText = cell.getText();
                    // read cell.iconColor
                    cellIconColor = cell.getIconColor();
                    // read cell.iconVisibility
                    cellIconVisibility = cell.getIconVisibility();
                    // read cell.resId
                    cellResId = cell.getResId();
                }

                // Built even for a null cell, in which case the tint comes from color 0, a fully
                // transparent ARGB value.
                toolbarIconAndroidTint = android.content.res.ColorStateList.valueOf(cellIconColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapterKt.setImageResourceId(this.toolbarIcon, cellResId);

            this.toolbarIcon.setVisibility(cellIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarLabel, cellText);
            this.toolbarLabel.setVisibility(cellLabelVisibility);
                    // The icon color is reused for the label text, so icon tint and label color
                    // always match.
                    li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.toolbarLabel, cellIconColor, null, null);
            // setImageTintList only exists from API 21, so older builds skip the tint.
            if (getBuildSdkInt() >= 21) {
                this.toolbarIcon.setImageTintList(toolbarIconAndroidTint);
            }
        }
        // Listeners are set only on a full rebind. A setCell alone (0x1) leaves the earlier
        // listeners in place, and they still reach the current cell through mCell.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbarIcon.setOnClickListener(mCallback1);
            this.toolbarLabel.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // both the icon (1) and the label (2) forward the click to the cell
        if (sourceId == 1 || sourceId == 2) {
            // mCell is read at click time, so the click goes to whichever cell is bound now; with
            // no cell the click is dropped.
            li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell cell = mCell;
            boolean cellJavaLangObjectNull = false;

            cellJavaLangObjectNull = (cell) != (null);
            if (cellJavaLangObjectNull) {

                cell.onClickItem(callbackArg_0);
            }
        }
    }
}
