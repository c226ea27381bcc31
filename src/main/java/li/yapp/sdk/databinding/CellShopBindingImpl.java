/*
 * Binds a shop list row to a YLShopListCell. Texts, visibilities and five colors flow from the
 * cell and its design config into the views, and a click on the root row is forwarded to the cell.
 * Changes are tracked as bits in mDirtyFlags: setCell, full invalidation and a change in any of
 * five observed color LiveData values each set a bit and schedule a rebind. executeBindings takes
 * the bits, recomputes only the values whose masks match, and pushes them to the views. Each color
 * LiveData is registered under a fixed local field id from 0 to 4, and onFieldChange maps that id
 * back to its bit.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;


import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell;

/**
 * Implementing Listener lets the OnClickListener held in mCallback1 call back into
 * _internalCallbackOnClick.
 */
public class CellShopBindingImpl extends CellShopBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * These views carry an id but no binding expression. mapBindings stores them at array slots 7
     * to 10, after the bound views at slots 0 to 6.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_container, 7);
        sViewsWithIds.put(R.id.tag_container, 8);
        sViewsWithIds.put(R.id.right_info_container, 9);
        sViewsWithIds.put(R.id.distance_container, 10);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback1;

    public CellShopBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 11 slots, one for each bound
        // or id-only view. The private constructor then unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private CellShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields. It matches the five color LiveData ids,
        // 0 to 4, used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Bound views arrive tagged so mapBindings can find them. The tags are cleared once the
        // views are captured, and setRootTag then ties this binding to the root view.
        this.distance.setTag(null);
        this.divider.setTag(null);
        this.favorite.setTag(null);
        this.favoriteContainer.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and installs the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, but every mask tested in executeBindings includes 0x40.
                // This one bit therefore forces all values to be recomputed and reapplied.
                mDirtyFlags = 0x40L;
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
        // Only the cell variable is known. Any other id leaves the state untouched and returns
        // false.
        boolean variableSet = true;
        if (BR.cell == variableId) {
            setCell((li.yapp.sdk.features.shop.domain.entity.YLShopListCell) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCell(li.yapp.sdk.features.shop.domain.entity.YLShopListCell Cell) {
        // The cell is stored before its bit is set, so a rebind that runs later reads the new
        // cell. Bit 0x20 makes executeBindings reread texts, flags and every color LiveData,
        // because each color mask also includes 0x20. requestRebind schedules the update rather
        // than running it here.
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 is info, 1 border, 2
        // background, 3 distance and 4 name. Unknown ids return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCellDesignConfigListInfoColor(((LiveData) object), fieldId);
            case 1 :
                return onChangeCellDesignConfigListBorderColor(((LiveData) object), fieldId);
            case 2 :
                return onChangeCellDesignConfigListBackgroundColor(((LiveData) object), fieldId);
            case 3 :
                return onChangeCellDesignConfigListDistanceColor(((LiveData) object), fieldId);
            case 4 :
                return onChangeCellDesignConfigListNameColor(((LiveData) object), fieldId);
        }
        return false;
    }
    private boolean onChangeCellDesignConfigListInfoColor(LiveData CellDesignConfigListInfoColor, int fieldId) {
        // Only an all-fields notification (BR._all) counts as a change of the LiveData value.
        // Returning true tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigListBorderColor(LiveData CellDesignConfigListBorderColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigListBackgroundColor(LiveData CellDesignConfigListBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigListDistanceColor(LiveData CellDesignConfigListDistanceColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigListNameColor(LiveData CellDesignConfigListNameColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Locals start at their defaults (0, false, null). A skipped block leaves them unused, and
        // a null cell yields null texts and zero colors.
        long dirtyFlags = 0;
        int cellInfoIsEmptyViewGONEViewVISIBLE = 0;
        int cellDesignConfigListInfoColorGetValue = 0;
        int cellDesignConfigListBorderColorGetValue = 0;
        int cellDesignConfigListBackgroundColorGetValue = 0;
        int cellDesignConfigListDistanceColorGetValue = 0;
        int cellDesignConfigListNameColorGetValue = 0;
        java.lang.String cellDistanceString = null;
        int cellIsFavoriteViewVISIBLEViewGONE = 0;
        int cellShowFavoriteViewVISIBLEViewGONE = 0;
        java.lang.String cellName = null;
        java.lang.String cellInfo = null;

        synchronized(this) {
            // The snapshot and the clear happen in one locked step. A change that arrives while
            // views are being updated sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YLShopListCell Cell = mCell;
        // 0x7f covers the five color bits, the cell bit and the full-invalidation bit.
        if ((dirtyFlags & 0x7fL) != 0) {

            // For example, setCell alone leaves 0x20, so this block and all five color blocks run.
            // A change to listNameColor alone leaves 0x10, so only the name color block runs.
            if ((dirtyFlags & 0x60L) != 0) {
                boolean CellIsFavorite = false;
                boolean CellShowFavorite = false;
                boolean cellInfoIsEmpty = false;

                    // With a null cell the texts stay null and both flags stay false, which hides
                    // the favorite icon and its container.
                    if (Cell != null) {
                        // read Cell.distanceString
                        cellDistanceString = Cell.getDistanceString();
                        // read Cell.isFavorite
                        CellIsFavorite = Cell.isFavorite();
                        // read Cell.showFavorite
                        CellShowFavorite = Cell.getShowFavorite();
                        // read Cell.name
                        cellName = Cell.getName();
                        // read Cell.info
                        cellInfo = Cell.getInfo();
                    }
                if((dirtyFlags & 0x60L) != 0) {
                    if(CellIsFavorite) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(CellShowFavorite) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read Cell.isFavorite ? View.VISIBLE : View.GONE
                    cellIsFavoriteViewVISIBLEViewGONE = (CellIsFavorite) ? View.VISIBLE : View.GONE;
                    // read Cell.showFavorite ? View.VISIBLE : View.GONE
                    cellShowFavoriteViewVISIBLEViewGONE = (CellShowFavorite) ? View.VISIBLE : View.GONE;

                // A null info is not treated as empty: cellInfoIsEmpty stays false and the info
                // view stays VISIBLE with no text. Only an empty string "" hides it.
                if (cellInfo != null) {
                    // read cellInfo.isEmpty()
                    cellInfoIsEmpty = cellInfo.isEmpty();
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(cellInfoIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read cellInfo.isEmpty() ? View.GONE : View.VISIBLE
                cellInfoIsEmptyViewGONEViewVISIBLE = cellInfoIsEmpty ? View.GONE : View.VISIBLE;
            }

            // The design config is read whenever any tracked bit is set, but it is used only
            // inside the color blocks below.
            YLShopListCell.DesignConfig CellDesignConfig = null;
            if (Cell != null) {
                // read Cell.designConfig
                CellDesignConfig = Cell.getDesignConfig();
            }
            // 0x61 means the info color bit, the cell bit or full invalidation. A new cell
            // therefore also moves the observation to the new config's LiveData.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData cellDesignConfigListInfoColor = null;
                if (CellDesignConfig != null) {
                    // read Cell.designConfig.listInfoColor
                    cellDesignConfigListInfoColor = CellDesignConfig.getListInfoColor();
                }
                // Registers the LiveData under local field 0, replacing any earlier one, so its
                // changes arrive in onFieldChange case 0. Passing null drops the observation.
                // safeUnbox then turns a null LiveData or a null value into 0.
                updateLiveDataRegistration(0, cellDesignConfigListInfoColor);
                // read Cell.designConfig.listInfoColor.getValue()
                cellDesignConfigListInfoColorGetValue = ViewDataBinding.safeUnbox(cellDesignConfigListInfoColor != null ? (Integer) cellDesignConfigListInfoColor.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData cellDesignConfigListBorderColor = null;
                if (CellDesignConfig != null) {
                    // read Cell.designConfig.listBorderColor
                    cellDesignConfigListBorderColor = CellDesignConfig.getListBorderColor();
                }
                updateLiveDataRegistration(1, cellDesignConfigListBorderColor);
                // read Cell.designConfig.listBorderColor.getValue()
                cellDesignConfigListBorderColorGetValue = ViewDataBinding.safeUnbox(cellDesignConfigListBorderColor != null ? (Integer) cellDesignConfigListBorderColor.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData cellDesignConfigListBackgroundColor = null;
                if (CellDesignConfig != null) {
                    // read Cell.designConfig.listBackgroundColor
                    cellDesignConfigListBackgroundColor = CellDesignConfig.getListBackgroundColor();
                }
                updateLiveDataRegistration(2, cellDesignConfigListBackgroundColor);
                // read Cell.designConfig.listBackgroundColor.getValue()
                cellDesignConfigListBackgroundColorGetValue = ViewDataBinding.safeUnbox(cellDesignConfigListBackgroundColor != null ? (Integer) cellDesignConfigListBackgroundColor.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData cellDesignConfigListDistanceColor = null;
                if (CellDesignConfig != null) {
                    // read Cell.designConfig.listDistanceColor
                    cellDesignConfigListDistanceColor = CellDesignConfig.getListDistanceColor();
                }
                updateLiveDataRegistration(3, cellDesignConfigListDistanceColor);
                // read Cell.designConfig.listDistanceColor.getValue()
                cellDesignConfigListDistanceColorGetValue = ViewDataBinding.safeUnbox(cellDesignConfigListDistanceColor != null ? (Integer) cellDesignConfigListDistanceColor.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData cellDesignConfigListNameColor = null;
                if (CellDesignConfig != null) {
                    // read Cell.designConfig.listNameColor
                    cellDesignConfigListNameColor = CellDesignConfig.getListNameColor();
                }
                updateLiveDataRegistration(4, cellDesignConfigListNameColor);
                // read Cell.designConfig.listNameColor.getValue()
                cellDesignConfigListNameColorGetValue = ViewDataBinding.safeUnbox(cellDesignConfigListNameColor != null ? (Integer) cellDesignConfigListNameColor.getValue() : null);
            }
        }
        // Text and visibility updates run only when the cell changed or on full invalidation. A
        // color change alone never touches text.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, cellDistanceString);
            this.favorite.setVisibility(cellIsFavoriteViewVISIBLEViewGONE);
            this.favoriteContainer.setVisibility(cellShowFavoriteViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, cellInfo);
            this.info.setVisibility(cellInfoIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, cellName);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.distance, cellDesignConfigListDistanceColorGetValue, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A new ColorDrawable is built on each pass. A null border LiveData or value unboxes
            // to 0, which gives a fully transparent divider.
            this.divider.setBackground(new ColorDrawable(cellDesignConfigListBorderColorGetValue));
        }

        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.info, cellDesignConfigListInfoColorGetValue, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView0.setBackground(new ColorDrawable(cellDesignConfigListBackgroundColorGetValue));
        }
        // The click listener never changes, so it is attached only on the full-invalidation pass
        // and not on later cell swaps.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.name, cellDesignConfigListNameColorGetValue, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cell != null
        boolean CellJavaLangObjectNull = false;
        // The cell is read at click time, so the click goes to whichever cell is bound then. With
        // no cell bound, the click is ignored.
        li.yapp.sdk.features.shop.domain.entity.YLShopListCell Cell = mCell;



        CellJavaLangObjectNull = (Cell) != (null);
        if (CellJavaLangObjectNull) {


            Cell.onShopCellClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell.designConfig.listInfoColor
        flag 1 (0x2L): cell.designConfig.listBorderColor
        flag 2 (0x4L): cell.designConfig.listBackgroundColor
        flag 3 (0x8L): cell.designConfig.listDistanceColor
        flag 4 (0x10L): cell.designConfig.listNameColor
        flag 5 (0x20L): cell
        flag 6 (0x40L): null
        flag 7 (0x80L): cell.showFavorite? View.VISIBLE : View.GONE
        flag 8 (0x100L): cell.showFavorite? View.VISIBLE : View.GONE
        flag 9 (0x200L): cell.isFavorite? View.VISIBLE : View.GONE
        flag 10 (0x400L): cell.isFavorite? View.VISIBLE : View.GONE
        flag 11 (0x800L): cellInfo.isEmpty? View.GONE : View.VISIBLE
        flag 12 (0x1000L): cellInfo.isEmpty? View.GONE : View.VISIBLE
    flag mapping end*/
}
