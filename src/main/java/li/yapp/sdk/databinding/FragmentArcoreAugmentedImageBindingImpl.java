/*
 * Connects the AR image layout's close button to a YLARCoreAugmentedImageViewModel. The
 * constructor maps the three views, creates one click callback and marks the initial bind.
 * executeBindings then attaches that callback, and each click is routed through
 * _internalCallbackOnClick to onCloseButtonClick on whatever view model is set at that moment.
 * mDirtyFlags uses bit 0x1 for a new view model and 0x2 for the initial bind, and only 0x2 leads
 * to any work.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.generated.callback.OnClickListener;

public class FragmentArcoreAugmentedImageBindingImpl extends FragmentArcoreAugmentedImageBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the surface view is found by id and lands in slot 2; the close button and the root are
     * reached through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surface_view, 2);
    }
    // listeners
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback1;

    public FragmentArcoreAugmentedImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the close button at 1 and the surface view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentArcoreAugmentedImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (li.yapp.sdk.features.ar.presentation.view.customview.YLGLSurfaceView) bindings[2]
            );
        // The tags used for mapping are cleared, and setRootTag links the root view back to this
        // binding.
        this.closeButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // Must follow the creation of mCallback1, because the first bind attaches it; the field
        // initializer's all-ones value is replaced with 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings acts on.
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
        // Any variable other than viewModel is refused and false is returned.
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings does no work for 0x1 alone; the view model is read at click time, so
            // storing it in mViewModel is what takes effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while this pass runs are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            this.closeButton.setOnClickListener(mCallback1);
        }
    }
    /**
     * A click with no view model set is dropped; otherwise onCloseButtonClick runs on the current
     * mViewModel.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCloseButtonClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
