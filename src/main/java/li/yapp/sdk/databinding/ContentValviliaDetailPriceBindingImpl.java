/*
 * Concrete binding that keeps priceLabel's text and the color of both labels in step with the view
 * model's itemPrice and priceColor LiveData. Changes record bits in mDirtyFlags: 0x1 for
 * itemPrice, 0x2 for priceColor, 0x4 for a new view model, and 0x8 for a full invalidate.
 * requestRebind schedules executeBindings, which takes the bits and updates only the views whose
 * mask matches. LiveData change callbacks come back through onFieldChange, using the slot numbers
 * passed to updateLiveDataRegistration.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;

public class ContentValviliaDetailPriceBindingImpl extends ContentValviliaDetailPriceBinding  {

    public ContentValviliaDetailPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 views of the layout into an array: index 0 is the root
        // ConstraintLayout, 1 is priceLabel and 2 is taxLabel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ContentValviliaDetailPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags are cleared after mapping so the layout's own binding tags do not stay on the
        // views.
        this.priceLabel.setTag(null);
        this.taxLabel.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that with
        // 0x8, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x8 alone already matches both update masks, 0xd and
                // 0xe.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel is left unhandled, and false tells the caller the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding before the rebind is scheduled; the 0x4 bit makes the
        // next pass reread both LiveData fields and re-register them.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 matches updateLiveDataRegistration(0, itemPrice) and case 1 matches
                // registration slot 1 for priceColor.
                return onChangeViewModelItemPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPriceColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelItemPrice, int fieldId) {
        // Only BR._all, a whole-value change, marks the field dirty; returning true asks the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPriceColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPriceColor = null;
        java.lang.String viewModelItemPriceJavaLangObjectNull = null;
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelItemPrice = null;
        int viewModelPriceColorInt = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1|0x4|0x8. For example, a priceColor-only change sets 0x2; 0x2 & 0xd is 0,
            // so the price text is skipped, while 0x2 & 0xe is 2, so the colors are reapplied.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemPrice
                    viewModelItemPrice = viewModel.getItemPrice();
                }
                // With no view model this registers null, which drops any earlier observation of
                // slot 0.
                updateLiveDataRegistration(0, viewModelItemPrice);


                if (viewModelItemPrice != null) {
                    // read viewModel.itemPrice.getValue()
                    viewModelItemPriceJavaLangObjectNull = viewModelItemPrice.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.priceColor
                    viewModelPriceColor = viewModel.getPriceColor();
                }
                updateLiveDataRegistration(1, viewModelPriceColor);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.priceColor.getValue())
                viewModelPriceColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPriceColor != null ? viewModelPriceColor.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabel, viewModelItemPriceJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both labels take the same color, so a single priceColor change recolors the price
            // and the tax text together.
            TextViewBindingAdapterKt.setTextColor(this.priceLabel, viewModelPriceColorInt, null, null);
            TextViewBindingAdapterKt.setTextColor(this.taxLabel, viewModelPriceColorInt, null, null);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemPrice
        flag 1 (0x2L): viewModel.priceColor
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
