/*
 * Drives the favorite switch of the detail image layout from the view model's isFavorite LiveData
 * and its favorite click listener. setViewModel and a change in isFavorite set bits in dirtyFlags
 * and request a rebind. executeBindings takes and clears those bits, re-registers the LiveData in
 * slot 0 and updates the switch state. It fetches the click listener only when the model itself
 * changed or everything was invalidated. The other five views are only located and never bound.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

public class ContentValviliaDetailImageBindingImpl extends ContentValviliaDetailImageBinding  {

    /**
     * Maps view ids to their indexes in the views array for views that have ids but no bound
     * expressions; index 0 is the root, and index 1, the favorite switch, is filled by mapBindings
     * without an entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_pager, 2);
        sViewsWithIds.put(R.id.left_arrow, 3);
        sViewsWithIds.put(R.id.right_arrow, 4);
        sViewsWithIds.put(R.id.image_indicator, 5);
        sViewsWithIds.put(R.id.image_comment, 6);
    }

    /**
     * Every bit is set at first, but invalidateAll in the constructor replaces the value with 0x4
     * before binding.
     */
    public long dirtyFlags = -1L; // Pending change flags, see the flag mapping below.

    public ContentValviliaDetailImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the views array: the root, the favorite switch and the five id-mapped
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ContentValviliaDetailImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // A single local field slot, slot 0, holds the isFavorite LiveData.
        super(bindingComponent, root, 1
            , (li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView) views[1]
            , (android.widget.TextView) views[6]
            , (me.relex.circleindicator.CircleIndicator) views[5]
            , (androidx.viewpager.widget.ViewPager) views[2]
            , (android.widget.ImageView) views[3]
            , (android.widget.ImageView) views[4]
            );
        this.favorite.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(root);
        // Forces a full first pass so the switch gets both its state and its listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks, 0x7 and 0x6, so both view updates run.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 also lies in both masks, so a new view model resets both the switch state and
            // its click listener.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFavorite((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFavorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 matches 0x7 but not 0x6, so a favorite change redraws the switch state
                    // and keeps the current click listener.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock keeps any change made during this pass for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsFavoriteGetValue = null;
        LiveData<Boolean> viewModelIsFavorite = null;
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel viewModel = mViewModel;
        View.OnClickListener viewModelGetFavoriteClickListener = null;
        boolean viewModelIsFavoriteBooleanValue = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isFavorite()
                    viewModelIsFavorite = viewModel.isFavorite();
                }
                // Registering even a null LiveData drops the observer from a previous view model's
                // LiveData.
                updateLiveDataRegistration(0, viewModelIsFavorite);


                if (viewModelIsFavorite != null) {
                    // read viewModel.isFavorite().getValue()
                    viewModelIsFavoriteGetValue = viewModelIsFavorite.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFavorite().getValue())
                viewModelIsFavoriteBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFavoriteGetValue);
            // The listener is re-read only on bits 0x2 or 0x4; an isFavorite change alone does not
            // fetch it.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFavoriteClickListener()
                        viewModelGetFavoriteClickListener = viewModel.getFavoriteClickListener();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or a null LiveData value arrives here as false through safeUnbox, which
            // turns the switch off.
            li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchViewKt.setSwitchOn(this.favorite, viewModelIsFavoriteBooleanValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When there is no model, null is passed as the listener.
            li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchViewKt.setOnClickAnimationListener(this.favorite, viewModelGetFavoriteClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isFavorite()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
