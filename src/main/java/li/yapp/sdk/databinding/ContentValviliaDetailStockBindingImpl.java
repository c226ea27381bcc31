/*
 * Concrete binding that shows viewModel.itemData.value.stock.text in stockText and observes the
 * itemData LiveData for changes. mDirtyFlags uses 0x1 for an itemData change, 0x2 for a new view
 * model and 0x4 for a full invalidate. setViewModel, onFieldChange and invalidateAll set bits and
 * ask for a rebind. executeBindings takes the bits and reruns the whole chain whenever any bit is
 * set.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;

public class ContentValviliaDetailStockBindingImpl extends ContentValviliaDetailStockBinding  {

    public ContentValviliaDetailStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 2 views: index 0 is the root ConstraintLayout and index 1 is
        // stockText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ContentValviliaDetailStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.stockText.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call replaces that
        // with 0x4 so the first pass sets the stock text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so the next pass reads itemData from the new model
            // and moves registration slot 0 to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the slot given to itemData in updateLiveDataRegistration, and
                // it is the only slot this binding uses.
                return onChangeViewModelItemData((androidx.lifecycle.MutableLiveData<li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemData(androidx.lifecycle.MutableLiveData<li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo> ViewModelItemData, int fieldId) {
        // Only a whole-value change (BR._all) sets 0x1, and returning true tells the base class to
        // rebind.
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
            // Flags are taken and cleared together under the lock, so a change made while bindings
            // run is kept for the following pass.
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelItemDataStockText = null;
        androidx.lifecycle.LiveData<li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo> viewModelItemData = null;
        li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo.Stock viewModelItemDataStock = null;
        li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo viewModelItemDataGetValue = null;

        // 0x7 covers all three bits, so every dirty case rereads the full chain rather than a part
        // of it.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemData
                    viewModelItemData = viewModel.getItemData();
                }
                // The whole itemData value is observed, so a new ProductDetailInfo reruns this
                // path even when its stock text is unchanged.
                updateLiveDataRegistration(0, viewModelItemData);


                if (viewModelItemData != null) {
                    // read viewModel.itemData.getValue()
                    viewModelItemDataGetValue = viewModelItemData.getValue();
                }


                // Each step is null-guarded: a missing view model, a missing itemData value or a
                // missing stock leaves the text null, and null is what goes to stockText.
                if (viewModelItemDataGetValue != null) {
                    // read viewModel.itemData.getValue().stock
                    viewModelItemDataStock = viewModelItemDataGetValue.getStock();
                }


                if (viewModelItemDataStock != null) {
                    // read viewModel.itemData.getValue().stock.text
                    viewModelItemDataStockText = viewModelItemDataStock.getText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockText, viewModelItemDataStockText);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
