/*
 * Concrete binding for the sort section: it shows the title from a SearchSortInfo variable, styled
 * by that variable's appearance. The root ConstraintLayout and the title are found by binding
 * tags, while the sort group is found by id through sViewsWithIds. setInfo sets bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings reads and writes the title
 * whenever either bit is set, and the radio group receives nothing from this class.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSortInfo;

public class ItemValviLiaSearchSortBindingImpl extends ItemValviLiaSearchSortBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(li.yapp.sdk.R.id.sort_group, 2);
    }

    public ItemValviLiaSearchSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the title and 2 the sort group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemValviLiaSearchSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (li.yapp.sdk.features.valvilia.presentation.view.customview.MultiLineRadioGroup) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the title's binding tag. The root's tag is cleared just above, without keeping a
        // field for the root.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate uses 0x2, separate from the info bit 0x1. Both fall inside the
                // 0x3 mask, so either one refreshes the title.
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
        // Only BR.info is accepted; any other id returns false.
        if (BR.info == variableId) {
            setInfo((SearchSortInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable SearchSortInfo Info) {
        // The value is stored before the bit is set, so a pass that sees 0x1 reads the new value.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setInfo made during the pass
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoGetTitle = null;
        float infoGetTitleSize = 0f;
        android.content.res.Resources resources = null;
        li.yapp.sdk.features.valvilia.domain.entity.components.SearchSortInfo info = mInfo;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance.SearchParameterComponent.Sort appearance = null;
        int appearanceGetTitleColor = 0;
        int appearanceGetTitleWeight = 0;

        // 0x3 covers both bits; resources are fetched only here, for getTitleSize.
        if ((dirtyFlags & 0x3L) != 0) {
                resources = getRoot().getContext().getResources();

                // A null info leaves the title text null and the size 0. appearance also stays
                // null, giving color 0 and weight 0.
                if (info != null) {
                    // read info.title
                    infoGetTitle = info.getTitle();
                    // read info.appearance
                    appearance = info.getAppearance();
                    // read info.getTitleSize(resources)
                    infoGetTitleSize = info.getTitleSize(resources);
                }


                if (appearance != null) {
                    // read appearance.titleColor
                    appearanceGetTitleColor = appearance.getTitleColor();
                    // read appearance.titleWeight
                    appearanceGetTitleWeight = appearance.getTitleWeight();
                }
        }
        // Same 0x3 mask as the read block, so the view writes always use values read in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, infoGetTitle);
            // COMPLEX_UNIT_PX applies the size as raw pixels.
            this.title.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, infoGetTitleSize);
            // titleWeight is passed as the typeface value.
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.title, appearanceGetTitleWeight);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.title, appearanceGetTitleColor, null, null);
        }
    }
    // dirty bits: 0x1 info, 0x2 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
