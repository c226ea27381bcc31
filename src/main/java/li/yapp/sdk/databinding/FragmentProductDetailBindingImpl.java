/*
 * Concrete binding for fragment_product_detail that wires two click listeners to the view model
 * and keeps an included toolbar binding in step with this one. The constructor maps the views,
 * links the toolbar as a contained binding and creates both callbacks before calling
 * invalidateAll; the first executeBindings pass then attaches the listeners, and every pass also
 * runs the toolbar's bindings. Clicks are routed by source id to whichever view model is current
 * at click time.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import li.yapp.sdk.BR;
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes records that slot 0's layout holds one included toolbar_product_detail layout
     * whose binding goes into slot 3; sViewsWithIds maps the id'd views to slots 4 to 12.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.layouts[0] = new String[] {"toolbar_product_detail"};
        sIncludes.indexes[0] = new int[] {3};
        sIncludes.layoutIds[0] = new int[] {li.yapp.sdk.R.layout.toolbar_product_detail};
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(li.yapp.sdk.R.id.view_pager, 4);
        sViewsWithIds.put(li.yapp.sdk.R.id.upwardsarrow, 5);
        sViewsWithIds.put(li.yapp.sdk.R.id.downwardsarrow, 6);
        sViewsWithIds.put(li.yapp.sdk.R.id.info, 7);
        sViewsWithIds.put(li.yapp.sdk.R.id.info_background, 8);
        sViewsWithIds.put(li.yapp.sdk.R.id.scroll_view, 9);
        sViewsWithIds.put(li.yapp.sdk.R.id.info_inner, 10);
        sViewsWithIds.put(li.yapp.sdk.R.id.info_table, 11);
        sViewsWithIds.put(li.yapp.sdk.R.id.info_summary, 12);
    }
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;

    public FragmentProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 the root, 1 the modal view, 2 the info title, 3 the toolbar binding and 4 to
        // 12 the id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which onFieldChange routes to the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TableLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[9]
            , (li.yapp.sdk.databinding.ToolbarProductDetailBinding) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.jfeinstein.jazzyviewpager.JazzyViewPager) bindings[4]
            );
        this.infoTitle.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.modalView.setTag(null);
        // Links the toolbar binding to this one as its containing binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Source ids 1 and 2 are the keys _internalCallbackOnClick switches on; both listeners are
        // created once here and reused on every bind.
        mCallback1 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        mCallback2 = new li.yapp.sdk.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so invalidation reattaches both
                // listeners; the toolbar is invalidated too so it rebinds in the same cycle.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((YLProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(YLProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings tests only 0x4, so this bit reattaches nothing; the callbacks read
            // mViewModel at click time and so reach the new model anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding uses the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((li.yapp.sdk.databinding.ToolbarProductDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(li.yapp.sdk.databinding.ToolbarProductDetailBinding toolbarBinding, int fieldId) {
        // Only BR._all from the toolbar marks bit 0x1 and asks for a rebind; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        switch (sourceId) {
            case 1: {
                // Read at click time; with no view model set the click does nothing.
                YLProductDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onModalViewClick();
                }
                break;
            }
            case 2: {
                YLProductDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onInnerInfoClick();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass set new bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // infoTitle clicks go to source 2 (onInnerInfoClick) and modalView clicks to source 1
            // (onModalViewClick).
            this.infoTitle.setOnClickListener(mCallback2);
            this.modalView.setOnClickListener(mCallback1);
        }
        // Runs the toolbar's pending bindings on every pass, whatever the flags, after this
        // binding's own views.
        executeBindingsOn(toolbar);
    }
    // dirty flags: 0x1 toolbar, 0x2 viewModel, 0x4 all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
