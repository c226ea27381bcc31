/*
 * Implements the carousel binding. The cell's background image settings go to the repeat image
 * view, and its paging, scroll listener and scroll position go to the carousel. setCell and
 * invalidateAll mark dirty bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits and pushes the values into the views. The
 * constructor finds the views through mapBindings. It then clears their tags and invalidates, so
 * the first pass always runs.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.HorizontalRecyclerView;
import li.yapp.sdk.core.presentation.view.customview.YLRepeatImageView;
import li.yapp.sdk.core.presentation.view.customview.YLRepeatImageViewKt;
import li.yapp.sdk.core.presentation.view.util.binding.RecyclerViewBindingAdapterKt;
import li.yapp.sdk.features.freelayout.data.YLBioCarouselCell;

public class CellBioCarouselBindingImpl extends CellBioCarouselBinding  {

    /**
     * Lists views that have an id but no binding expression, with the slot each takes in the
     * bindings array; the invisible carousel is placed in slot 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invisible_carousel, 3);
    }

    public CellBioCarouselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the root ConstraintLayout in 0, the two bound views in 1 and 2,
        // and the id-mapped view in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CellBioCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (YLRepeatImageView) bindings[1]
            , (HorizontalRecyclerView) bindings[2]
            , (FrameLayout) bindings[3]
            );
        // Tags were used by mapBindings to locate these views; they are cleared once the views are
        // captured.
        this.backgroundImageRepeat.setTag(null);
        this.carousel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This sets flag 0x2, so the first executeBindings pushes values even if setCell is never
        // called.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the cell variable is known. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell it was not accepted.
        if (BR.cell == variableId) {
            setCell((YLBioCarouselCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable YLBioCarouselCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // The bit is ORed in, so a change made while a pass is pending is merged rather than
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no observable fields, so no field change ever triggers a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step. A setCell during this pass sets
            // a bit again and causes a later pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellBackgroundImageUrl = null;
        boolean cellIsBackgroundImageRepeat = false;
        int cellGetScrollOffset = 0;
        RecyclerView.OnScrollListener cellGetScrollListener = null;
        int cellGetScrollPosition = 0;
        boolean cellIsPaging = false;
        YLBioCarouselCell cell = mCell;

        // Mask 0x3 covers both the cell bit and the invalidate bit; after construction plus
        // setCell the flags are 0x2 | 0x1 = 0x3. With a null cell the defaults (null URL, false,
        // 0, null listener) are still pushed below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cell != null) {
                    // read cell.backgroundImageUrl
                    cellBackgroundImageUrl = cell.getBackgroundImageUrl();
                    // read cell.isBackgroundImageRepeat
                    cellIsBackgroundImageRepeat = cell.isBackgroundImageRepeat();
                    // read cell.getScrollOffset
                    cellGetScrollOffset = cell.getScrollOffset();
                    // read cell.getScrollListener
                    cellGetScrollListener = cell.getScrollListener();
                    // read cell.getScrollPosition
                    cellGetScrollPosition = cell.getScrollPosition();
                    // read cell.isPaging
                    cellIsPaging = cell.isPaging();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The scroll listener is set before the scroll position is applied.
            YLRepeatImageViewKt.loadImage(this.backgroundImageRepeat, cellBackgroundImageUrl, cellIsBackgroundImageRepeat);
            RecyclerViewBindingAdapterKt.setCarouselPaging(this.carousel, cellIsPaging);
            RecyclerViewBindingAdapterKt.setScrollListener(this.carousel, cellGetScrollListener);
            RecyclerViewBindingAdapterKt.setScrollPosition(this.carousel, cellGetScrollPosition, cellGetScrollOffset);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell
        flag 1 (0x2L): null
    flag mapping end*/
}
