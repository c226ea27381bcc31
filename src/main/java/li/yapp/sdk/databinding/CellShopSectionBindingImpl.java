/*
 * Pushes a shop section cell's text, text color and background color into a FrameLayout container
 * and its TextView. Setting the cell, or a change in either of the two color LiveData objects, ORs
 * a bit into dirtyFlags and requests a rebind. executeBindings then takes and clears the flags
 * under the lock and refreshes only the views whose masks match those bits. Each pass also points
 * the LiveData observers in slots 0 and 1 at whatever LiveData the current cell's design config
 * returns.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import li.yapp.sdk.BR;
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell;

public class CellShopSectionBindingImpl extends CellShopSectionBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
     * any binding runs.
     */
    public long dirtyFlags = -1L; // Pending change flags, see the flag mapping below.

    public CellShopSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the two tagged views into an array that the private constructor
        // casts by index: 0 is the container and 1 is the text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private CellShopSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // The count of 2 reserves the LiveData slots used in executeBindings: slot 0 for the text
        // color and slot 1 for the background color.
        super(bindingComponent, root, 2,
                (android.widget.FrameLayout) views[0], (android.widget.TextView) views[1]);
        sectionContainer.setTag(null);
        sectionText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all three view properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone reaches every view update, because each mask used in executeBindings
            // (0xf, 0xd, 0xe, 0xc) contains it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean retVal = true;
        // Returns false for any other id, so a caller can tell the variable does not belong to
        // this layout.
        if (BR.cell == variableId) {
            setCell((YLShopSectionCell) variable);
        }
        else {
            retVal = false;
        }
        return retVal;
    }

    @Override
    public void setCell(@Nullable YLShopSectionCell Cell) {
        this.mCell = Cell;
        synchronized (this) {
            // 0x4 falls inside 0xd, 0xe and 0xc, so a new cell refreshes the text, the text color
            // and the background together.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so this switch must
        // stay in step with slots 0 and 1 in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeCellDesignConfigSectionTextColor((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeCellDesignConfigSectionBackgroundColor((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCellDesignConfigSectionBackgroundColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> CellDesignConfigSectionBackgroundColor, int fieldId) {
        // Only a whole-object change counts; returning true tells the framework a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Among the view updates, 0x2 matches only the 0xe mask, so a background color
                    // change leaves the text and its color untouched.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigSectionTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> CellDesignConfigSectionTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 matches only the 0xd mask, so a text color change reapplies just the
                    // text color.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during this pass sets
            // a fresh bit and leads to another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int cellDesignConfigSectionTextColorGetValue = 0;
        java.lang.String cellSection = null;
        int cellDesignConfigSectionBackgroundColorGetValue = 0;
        LiveData<Integer> cellDesignConfigSectionTextColor = null;
        YLShopSectionCell.DesignConfig cellDesignConfig = null;
        LiveData<Integer> cellDesignConfigSectionBackgroundColor = null;
        YLShopSectionCell cell = mCell;

        if ((dirtyFlags & 0xfL) != 0) {



                // With a null cell the design config stays null, so both colors fall back to 0 and
                // the text falls back to null.
                if (cell != null) {
                    // read cell.designConfig
                    cellDesignConfig = cell.getDesignConfig();
                }


            if ((dirtyFlags & 0xdL) != 0) {

                    if (cellDesignConfig != null) {
                        // read cell.designConfig.sectionTextColor
                        cellDesignConfigSectionTextColor = cellDesignConfig.getSectionTextColor();
                    }
                    // Runs even when the LiveData is null, which moves slot 0 off any LiveData
                    // left from a previous cell.
                    updateLiveDataRegistration(0, cellDesignConfigSectionTextColor);


                    // safeUnbox turns a LiveData holding null into 0.
                    if (cellDesignConfigSectionTextColor != null) {
                        // read cell.designConfig.sectionTextColor.getValue()
                        cellDesignConfigSectionTextColorGetValue = ViewDataBinding.safeUnbox(cellDesignConfigSectionTextColor.getValue());
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (cellDesignConfig != null) {
                        // read cell.designConfig.sectionBackgroundColor
                        cellDesignConfigSectionBackgroundColor = cellDesignConfig.getSectionBackgroundColor();
                    }
                    // Slot 1 is re-registered the same way, so a replaced cell's background
                    // LiveData no longer drives this binding.
                    updateLiveDataRegistration(1, cellDesignConfigSectionBackgroundColor);


                    if (cellDesignConfigSectionBackgroundColor != null) {
                        // read cell.designConfig.sectionBackgroundColor.getValue()
                        cellDesignConfigSectionBackgroundColorGetValue = ViewDataBinding.safeUnbox(cellDesignConfigSectionBackgroundColor.getValue());
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                if (cell != null) {
                    // read cell.section
                    cellSection = cell.getSection();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A new ColorDrawable is built on each pass, and a color of 0 gives a fully
            // transparent background.
            this.sectionContainer.setBackground(new android.graphics.drawable.ColorDrawable(cellDesignConfigSectionBackgroundColorGetValue));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionText, cellSection);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.sectionText, cellDesignConfigSectionTextColorGetValue, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): cell.designConfig.sectionTextColor
        flag 1 (0x2L): cell.designConfig.sectionBackgroundColor
        flag 2 (0x4L): cell
        flag 3 (0x8L): null
    flag mapping end*/
}
