/*
 * Keeps the empty message's visibility in step with the view model's noCouponVisibility LiveData.
 * Setting a view model, invalidating, or a LiveData change each sets a bit in mDirtyFlags;
 * executeBindings later takes and clears the flags under the lock, re-registers the LiveData as
 * observed field 0 and copies its value into setVisibility. Apart from its initializer,
 * mDirtyFlags is read and written only inside synchronized blocks.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel;

public class FragmentCouponBindingImpl extends FragmentCouponBinding {

    /**
     * Only the list is mapped here, to slot 2 of the three-slot bindings array; slots 0 and 1 hold
     * the root and the empty message without an ID entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
    }

    public FragmentCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed field, index 0, which onFieldChange and
        // executeBindings use for the noCouponVisibility LiveData.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.emptyMessage.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flags become 0x4 here and the first
        // executeBindings applies the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((YLCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable YLCouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoCouponVisibility((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoCouponVisibility(LiveData<Integer> ViewModelNoCouponVisibility, int fieldId) {
        // Only a whole-value change (BR._all) marks flag 0x1; any other field ID is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelNoCouponVisibilityViewGONE = 0;
        YLCouponViewModel viewModel = mViewModel;
        Integer viewModelNoCouponVisibility = null;
        LiveData<Integer> viewModelNoCouponVisibility1 = null;

        // 0x7 covers all three flags, so a view model change, a LiveData change or a full
        // invalidate each redo the same read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.noCouponVisibility
                    viewModelNoCouponVisibility1 = viewModel.getNoCouponVisibility();
                }
                // Registering at index 0 moves the observer onto the current LiveData, or drops it
                // when the view model or its LiveData is null.
                updateLiveDataRegistration(0, viewModelNoCouponVisibility1);


                if (viewModelNoCouponVisibility1 != null) {
                    // read viewModel.noCouponVisibility.getValue()
                    viewModelNoCouponVisibility = viewModelNoCouponVisibility1.getValue();
                }
                // read ViewDataBinding.safeUnbox(viewModel.noCouponVisibility.getValue())
                viewModelNoCouponVisibilityViewGONE = ViewDataBinding.safeUnbox(viewModelNoCouponVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.emptyMessage.setVisibility(viewModelNoCouponVisibilityViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noCouponVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
