/*
 * Binds a YLShareItem to a single menu row, putting its title into shareMenuText and its icon as
 * the text's left drawable. setItem marks bit 0x1 and invalidateAll sets 0x2, both under the
 * object lock and followed by a rebind request. executeBindings takes and clears the flags, then
 * redoes both view updates whenever either bit is set. No observable fields or click listeners are
 * involved.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import li.yapp.sdk.BR;

public class CellShareMenuBindingImpl extends CellShareMenuBinding {

    // bit 0: item changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public CellShareMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers two views: index 0 is the LinearLayout root and index 1 the text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private CellShareMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.shareMenuText.setTag(null);
        setRootTag(root);
        // The initial 0x2 makes the first executeBindings fill the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; 0x2 alone is enough because executeBindings tests
                // 0x3.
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
        // Only the item id is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((li.yapp.sdk.model.YLShareItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(li.yapp.sdk.model.YLShareItem item) {
        this.mItem = item;
        synchronized(this) {
            // OR keeps any bits already pending, including a queued full rebind.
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
            // Snapshot and clear under the lock, so an item set during this pass gets a further
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        li.yapp.sdk.model.YLShareItem item = mItem;
        int itemIcon = 0;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves a null title and icon 0, and those defaults are still pushed
                // into the view below.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareMenuText, itemTitle);
                // drawableLeftIcon receives the icon value as it is, 0 included.
                li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.drawableLeftIcon(this.shareMenuText, itemIcon);
        }
    }
}
