/*
 * Binds a notification cell to a list-row layout and keeps the row in step with it. The
 * constructor gathers the layout's nine views into an array by index, passes them to the
 * superclass fields and schedules a first bind. setCell stores the cell and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings takes and clears those bits under the instance
 * lock, then copies date, title, body, image URLs and visibilities onto the views. After a full
 * invalidation it also attaches the click listener, which forwards content clicks to the current
 * cell.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.generated.callback.OnClickListener;

public class CellNotificationBindingImpl extends CellNotificationBinding implements OnClickListener.Listener {

    /**
     * Slots for views reached by id rather than by a binding expression: the date container goes
     * to index 7 and the icon container to index 8 of the bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_container, 7);
        sViewsWithIds.put(R.id.icon_container, 8);
    }

    /**
     * Click callback with id 1, which comes back as sourceId to _internalCallbackOnClick.
     */
    public final OnClickListener mCallback1;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    public long mDirtyFlags = -1L;

    public CellNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, are filled from the layout, and the private constructor unpacks them
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CellNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.body.setTag(null);
        this.cellContainer.setTag(null);
        this.contentContainer.setTag(null);
        this.date.setTag(null);
        this.icon.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty and requests a rebind, so the first pass both fills the views and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that reattaches the listener, and the 0x3 masks in
                // executeBindings include it, so text and images refresh as well.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the cell variable is accepted; any other id returns false.
        if (BR.cell == variableId) {
            setCell((li.yapp.sdk.features.notification.presentaion.entity.YLNotificationCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable li.yapp.sdk.features.notification.presentaion.entity.YLNotificationCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // Bit 0x1 triggers the text, image and visibility updates but not the listener setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never make this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means bits set during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cellBodyVisibility = 0;
        java.lang.String cellDateString = null;
        int cellImageVisibility = 0;
        java.lang.String cellItemImageUrl = null;
        java.lang.String cellBody = null;
        int cellTitleVisibility = 0;
        java.lang.String cellItemIconUrl = null;
        li.yapp.sdk.features.notification.domain.entity.NotificationItem cellItem = null;
        li.yapp.sdk.features.notification.presentaion.entity.YLNotificationCell cell = mCell;
        java.lang.String cellItemTitle = null;

        // Runs when the cell changed or everything was invalidated. With a null cell the strings
        // stay null and the visibilities stay 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cell != null) {
                    // read cell.dateString
                    cellDateString = cell.getDateString();
                    // read cell.bodyVisibility
                    cellBodyVisibility = cell.getBodyVisibility();
                    // read cell.item
                    cellItem = cell.getItem();
                    // read cell.titleVisibility
                    cellTitleVisibility = cell.getTitleVisibility();
                    // read cell.imageVisibility
                    cellImageVisibility = cell.getImageVisibility();
                }


                // Stays null when the cell is null or has no item, so URLs, body and title remain
                // null.
                if (cellItem != null) {
                    // read cell.item.imageUrl
                    cellItemImageUrl = cellItem.getImageUrl();
                    // read cell.item.body
                    cellBody = cellItem.getBody();
                    // read cell.item.iconUrl
                    cellItemIconUrl = cellItem.getIconUrl();
                    // read cell.item.title
                    cellItemTitle = cellItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, cellBody);
            this.body.setVisibility(cellBodyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, cellDateString);
            li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt.loadImage(this.icon, cellItemIconUrl);
            this.image.setVisibility(cellImageVisibility);
            li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt.loadImage(this.image, cellItemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, cellItemTitle);
            this.title.setVisibility(cellTitleVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Set only on full invalidation; the callback reads mCell at click time, so replacing
            // the cell needs no new listener.
            this.contentContainer.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        li.yapp.sdk.features.notification.presentaion.entity.YLNotificationCell cell = mCell;
        boolean cellJavaLangObjectNull = false;



        // A click that arrives with no cell set does nothing.
        cellJavaLangObjectNull = (cell) != (null);
        if (cellJavaLangObjectNull) {



            cell.onClick();
        }
    }
}
