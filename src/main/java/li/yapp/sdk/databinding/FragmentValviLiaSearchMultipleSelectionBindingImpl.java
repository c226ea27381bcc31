/*
 * Concrete binding for the multiple-selection layout: it maps five child views by id, passes them
 * to the base class and shows info's title in the toolbar. Two dirty bits drive rebinding: setInfo
 * sets 0x1L and invalidateAll sets 0x2L. executeBindings takes and clears both under the lock and
 * writes the title when either was set.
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

public class FragmentValviLiaSearchMultipleSelectionBindingImpl extends FragmentValviLiaSearchMultipleSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow the base constructor's parameter order; slot 0 is the root.
        sViewsWithIds.put(R.id.clear, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.ok, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentValviLiaSearchMultipleSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentValviLiaSearchMultipleSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; it is still covered by the 0x3L mask in
                // executeBindings, so the title is rewritten.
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
        // Only BR.info is accepted; other ids return false, and a value of another type fails the
        // cast with ClassCastException.
        if (BR.info == variableId) {
            setInfo((li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps a pending full-rebind bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.info hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a setInfo racing this pass sets its bit again and
        // gets another pass.
        li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo info = mInfo;
        // Example: after setInfo alone the flags are 0x1L, 0x1L & 0x3L is 1, and the title is set;
        // with flags 0 the toolbar is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null info sets a null title.
            this.toolbar.setTitle(info != null ? info.getTitle() : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
