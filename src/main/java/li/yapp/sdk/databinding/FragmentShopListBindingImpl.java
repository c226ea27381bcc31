/*
 * Implements the shop list binding. The constructor maps the layout's views into an index-ordered
 * array, passes them to the parent, clears their tags and creates the cancel-click callback. The
 * view model's designConfig supplies four MutableLiveData colors, each observed in one local field
 * slot, 0 to 3. A change to one of those LiveData values or to the view model sets a bit in
 * mDirtyFlags, and requestRebind later runs executeBindings. executeBindings takes and clears the
 * flags under the lock, re-reads only the dirty values and applies them to the cancel button,
 * search bar card, container and icon. Cancel clicks go through mCallback9 to
 * _internalCallbackOnClick, which calls onCancelClick when a view model is set.
 */
package li.yapp.sdk.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.generated.callback.OnClickListener;

public class FragmentShopListBindingImpl extends FragmentShopListBinding implements OnClickListener.Listener {

    /**
     * Maps the IDs of views that need an array slot but carry no binding expressions:
     * search_bar_text at index 5 and list at index 6. Indices 0 to 4 hold the root container,
     * searchBarContainer, searchBar, searchBarIcon and cancelButton, as the private constructor's
     * casts show.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bar_text, 5);
        sViewsWithIds.put(R.id.list, 6);
    }
    @Nullable
    public final OnClickListener mCallback9;

    public FragmentShopListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 entries, indices 0 to 6, matching the highest index used
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentShopListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field slots, one per observed color LiveData, matching IDs
        // 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView) bindings[5]
            );
        // The mapped views' tags are reset to null, and setRootTag then tags the root with this
        // binding so it can be found from the view later.
        this.cancelButton.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.searchBar.setTag(null);
        this.searchBarContainer.setTag(null);
        this.searchBarIcon.setTag(null);
        setRootTag(root);
        // Source ID 1 is handed back to _internalCallbackOnClick. This is the only callback, so
        // that method does not inspect the ID.
        mCallback9 = new OnClickListener(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5. Every mask tested in executeBindings (0x3f, 0x31, 0x32, 0x34,
                // 0x38, 0x20) contains it, so setting it alone makes the next pass re-read every
                // color and attach the click listener. Assigning rather than OR-ing loses nothing,
                // because this bit already covers all the other flags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other ID returns false to signal that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) appears in all four color masks but not in the listener mask 0x20. For
            // example, a new view model makes the next pass re-read all four colors and move the
            // LiveData observers, while leaving the click listener as it is.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's viewModel property, then schedules executeBindings
        // rather than running it immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDesignConfigCancelButtonTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDesignConfigSearchBarIconColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDesignConfigSearchBarBackgroundColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDesignConfigSearchBarTextBoxColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDesignConfigCancelButtonTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDesignConfigCancelButtonTextColor, int fieldId) {
        // LiveData changes arrive with BR._all. Any other field ID is ignored and returns false,
        // so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesignConfigSearchBarIconColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDesignConfigSearchBarIconColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 1 (0x2) limits the next pass to re-reading and applying the icon tint.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesignConfigSearchBarBackgroundColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDesignConfigSearchBarBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 2 (0x4) limits the next pass to the container background.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesignConfigSearchBarTextBoxColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDesignConfigSearchBarTextBoxColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 3 (0x8) limits the next pass to the search bar card color.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags inside the lock means a change arriving mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelDesignConfigCancelButtonTextColorGet = null;
        li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDesignConfigCancelButtonTextColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDesignConfigSearchBarIconColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDesignConfigSearchBarBackgroundColor = null;
        java.lang.Integer viewModelDesignConfigSearchBarIconColorGet = null;
        java.lang.Integer viewModelDesignConfigSearchBarTextBoxColorGet = null;
        java.lang.Integer viewModelDesignConfigSearchBarBackgroundColorGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDesignConfigSearchBarTextBoxColor = null;
        li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel.DesignConfig viewModelDesignConfig = null;

        // 0x3f covers all six flags. The design config is read once here and shared by the four
        // color groups below.
        if ((dirtyFlags & 0x3fL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.designConfig
                        viewModelDesignConfig = viewModel.getDesignConfig();
                    }

            // 0x31 is bit 0 (cancel color), bit 4 (view model) and bit 5 (initial). For example,
            // if only the icon LiveData changed, dirtyFlags is 0x2, this test fails and the cancel
            // color is not re-read.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModelDesignConfig != null) {
                        // read viewModel.designConfig.cancelButtonTextColor
                        viewModelDesignConfigCancelButtonTextColor = viewModelDesignConfig.getCancelButtonTextColor();
                    }
                    // Registering even a null LiveData swaps the observer in slot 0. The previous
                    // LiveData stops being observed, so replacing the view model or its config
                    // moves observation to the new source.
                    updateLiveDataRegistration(0, viewModelDesignConfigCancelButtonTextColor);


                    // A null LiveData leaves the Integer null; a null value from getValue is
                    // carried through as null too.
                    if (viewModelDesignConfigCancelButtonTextColor != null) {
                        // read viewModel.designConfig.cancelButtonTextColor.getValue()
                        viewModelDesignConfigCancelButtonTextColorGet = viewModelDesignConfigCancelButtonTextColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModelDesignConfig != null) {
                        // read viewModel.designConfig.searchBarIconColor
                        viewModelDesignConfigSearchBarIconColor = viewModelDesignConfig.getSearchBarIconColor();
                    }
                    updateLiveDataRegistration(1, viewModelDesignConfigSearchBarIconColor);


                    if (viewModelDesignConfigSearchBarIconColor != null) {
                        // read viewModel.designConfig.searchBarIconColor.getValue()
                        viewModelDesignConfigSearchBarIconColorGet = viewModelDesignConfigSearchBarIconColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModelDesignConfig != null) {
                        // read viewModel.designConfig.searchBarBackgroundColor
                        viewModelDesignConfigSearchBarBackgroundColor = viewModelDesignConfig.getSearchBarBackgroundColor();
                    }
                    updateLiveDataRegistration(2, viewModelDesignConfigSearchBarBackgroundColor);


                    if (viewModelDesignConfigSearchBarBackgroundColor != null) {
                        // read viewModel.designConfig.searchBarBackgroundColor.getValue()
                        viewModelDesignConfigSearchBarBackgroundColorGet = viewModelDesignConfigSearchBarBackgroundColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModelDesignConfig != null) {
                        // read viewModel.designConfig.searchBarTextBoxColor
                        viewModelDesignConfigSearchBarTextBoxColor = viewModelDesignConfig.getSearchBarTextBoxColor();
                    }
                    updateLiveDataRegistration(3, viewModelDesignConfigSearchBarTextBoxColor);


                    if (viewModelDesignConfigSearchBarTextBoxColor != null) {
                        // read viewModel.designConfig.searchBarTextBoxColor.getValue()
                        viewModelDesignConfigSearchBarTextBoxColorGet = viewModelDesignConfigSearchBarTextBoxColor.getValue();
                    }
            }
        }
        // Each setter below runs only when its mask matches. Values that were not re-read stay
        // null, but their setters are skipped by the same mask, so no stale null is ever applied.
        if ((dirtyFlags & 0x31L) != 0) {

            // safeUnbox turns a null Integer into 0, so an unset color is applied as ARGB 0, which
            // is fully transparent.
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.cancelButton, androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigCancelButtonTextColorGet), null, null);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is attached only on the initial pass. It reads mViewModel at click
            // time, so a later view model change needs no re-attachment.
            this.cancelButton.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.searchBar.setCardBackgroundColor(androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigSearchBarTextBoxColorGet));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A new ColorDrawable is created every time the background color flag is dirty.
            this.searchBarContainer.setBackground(new ColorDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigSearchBarBackgroundColorGet)));
        }
        // setImageTintList exists from API 21, so on older builds the icon tint is never applied.
        if ((dirtyFlags & 0x32L) != 0 && getBuildSdkInt() >= 21) {

            this.searchBarIcon.setImageTintList(ColorStateList.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigSearchBarIconColorGet)));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read into a local once, so the null check and the call use the same
        // reference. With no view model set, a click does nothing.
        li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCancelClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.designConfig.cancelButtonTextColor
        flag 1 (0x2L): viewModel.designConfig.searchBarIconColor
        flag 2 (0x4L): viewModel.designConfig.searchBarBackgroundColor
        flag 3 (0x8L): viewModel.designConfig.searchBarTextBoxColor
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
