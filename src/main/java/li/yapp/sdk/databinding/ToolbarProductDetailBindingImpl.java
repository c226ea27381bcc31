/*
 * Binds the product-detail toolbar: it paints the root RelativeLayout's background from the view
 * model's toolbar color and routes the two toolbar buttons' clicks to the view model's share and
 * info handlers. mDirtyFlags, guarded by synchronizing on this, records what changed. Setters and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears those bits,
 * then updates only the views they cover. The click callbacks are made once and read mViewModel at
 * click time, so replacing the view model needs no new listeners.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

public class ToolbarProductDetailBindingImpl extends ToolbarProductDetailBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_toolbar, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback2;
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback1;

    public ToolbarProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots. The casts in the private constructor show slot 0 is the root,
        // 1 and 2 are the action and info buttons, and 3 is the custom toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ToolbarProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarActionButton.setTag(null);
        this.toolbarInfoButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new li.yapp.sdk.generated.callback.OnClickListener(this, 2);
        mCallback1 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // Runs the first binding pass, the one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough for a full pass, since it matches both masks, 0x3 and 0x2,
                // in executeBindings.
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
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is added, so the next pass redoes the background but not the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Copying and clearing under the lock means a change made during binding sets new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when there is no view model, which gives a fully transparent ColorDrawable.
        int viewModelToolbarBackground = 0;
        li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarBackground
                    viewModelToolbarBackground = viewModel.getToolbarBackground();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setViewModel the flags are 0x1. 0x1 & 0x3 is nonzero, so the color is
            // applied, while 0x1 & 0x2 is zero, so the listener block below is skipped.
            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(viewModelToolbarBackground));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbarActionButton.setOnClickListener(mCallback1);
            this.toolbarInfoButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case rereads mViewModel and does nothing if it is null, so clicks before a view
        // model is set are ignored.
        switch(sourceId) {
            case 1: {
                // viewModel.onClickShare()
                li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickShare();
                }
                break;
            }
            case 2: {
                // viewModel.onClickInfo()
                li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickInfo();
                }
                break;
            }
        }
    }

    // dirty flags: 0x1L viewModel changed, 0x2L initial binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
