/*
 * Binds a category-child cell to a row made of an icon and a name. setCell stores the cell and
 * flags a rebind. executeBindings then registers the cell's six LiveData and copies the category
 * name and each non-null style value onto the views. onFieldChange brings a rebind back whenever
 * one of those LiveData emits. The dirty bits in mDirtyFlags are the only state these paths share,
 * and they are read and written under the object's lock.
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

public class CellValviLiaCategoryChildBindingImpl extends CellValviLiaCategoryChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the two layout ids to slots 1 and 2 of the array that mapBindings fills. Slot 0 is
        // the root LinearLayout, which is why three slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.child_icon, 1);
        sViewsWithIds.put(R.id.child_name, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CellValviLiaCategoryChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellValviLiaCategoryChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding may hold. It must cover the six
        // updateLiveDataRegistration slots, 0 to 5, used in executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapBindings has used it; setRootTag then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first binding pass runs as soon as a cell is
        // present, even before any LiveData changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1. The 0x7 mask in executeBindings includes it, so a full
                // invalidation leads to a rebind once a cell is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending, including the all-ones starting value before the
            // constructor's invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the cell variable is accepted. Any other id returns false so the caller can tell
        // the value was ignored.
        if (BR.cell == variableId) {
            setCell((li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryChildCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCell(@Nullable li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryChildCell cell) {
        this.mCell = cell;
        synchronized(this) {
            // Flag 0 marks the cell itself as changed. notifyPropertyChanged informs observers of
            // this binding's cell property, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each of the cell's six LiveData (title colour, size, style, background, icon, arrow) marks
        // the whole cell for a rebind.
        if (fieldId == BR._all) {
            // Any localFieldId lands here. Only BR._all notifications count; other field ids
            // return false and cause no rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a LiveData that emits while views are
            // being written sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryChildCell cell = mCell;
        // With no cell, nothing is registered or updated, so the views keep what they last showed.
        // The 0x7 mask spans all three flags, so any pending bit lets binding continue once a cell
        // exists.
        if (cell == null || (dirtyFlags & 0x7L) == 0) {
            return;
        }
        // Array position is the local field id: title colour 0, size 1, style 2, background 3,
        // icon 4, arrow visibility 5.
        androidx.lifecycle.LiveData<?>[] fields = { cell.getTitleColor(), cell.getTitleSize(), cell.getTitleStyle(),
            cell.getBackground(), cell.getIcon(), cell.getArrowVisibility() };
        for (int i = 0; i < fields.length; i++) {
            // Each pass registers the current cell's LiveData in its slot, so after setCell with a
            // different cell the observers follow the new cell's values.
            updateLiveDataRegistration(i, fields[i]);
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.childName, cell.getCategory().getName());
        // Each style is applied only when its LiveData holds a value. An unset value leaves
        // whatever the layout or an earlier pass put on the view.
        if (cell.getTitleColor().getValue() != null) {
            this.childName.setTextColor(cell.getTitleColor().getValue());
        }
        if (cell.getTitleSize().getValue() != null) {
            // The size is applied in raw pixels, so a value of 42 means 42 px whatever the screen
            // density.
            this.childName.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, cell.getTitleSize().getValue());
        }
        if (cell.getTitleStyle().getValue() != null) {
            // A null typeface with a style keeps the view's default family and applies only the
            // style value, for example Typeface.BOLD.
            this.childName.setTypeface(null, cell.getTitleStyle().getValue());
        }
        if (cell.getBackground().getValue() != null) {
            this.mboundView0.setBackground(cell.getBackground().getValue());
        }
        if (cell.getIcon().getValue() != null) {
            // The icon value is used as a drawable resource id.
            this.childIcon.setImageResource(cell.getIcon().getValue());
        }
        if (cell.getArrowVisibility().getValue() != null) {
            // The value is used as a View visibility constant, such as View.GONE, and is applied
            // to childIcon.
            this.childIcon.setVisibility(cell.getArrowVisibility().getValue());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell
        flag 1 (0x2L): null
        flag 2 (0x4L): a LiveData of the cell
    flag mapping end*/
    //end
}
