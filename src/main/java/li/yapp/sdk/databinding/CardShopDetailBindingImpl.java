/*
 * Binds the shop detail card to eight LiveData of its view model, four texts (name, address,
 * description, distance) and four visibilities (favorite container, image list, detail container,
 * progress). Each LiveData owns one observer slot and one dirty bit, 0x1 to 0x80; the view model
 * has bit 0x100 and a full rebind bit 0x200. A LiveData update reaches onFieldChange, sets its
 * bit, and the next executeBindings re-reads and rewrites only the views whose mask meets a set
 * bit, while setViewModel and invalidateAll set upper bits that every mask includes.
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

public class CardShopDetailBindingImpl extends CardShopDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root FrameLayout; these thirteen ids fill slots 1 to 13 in the order the
        // constructor passes them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.detail_container, 2);
        sViewsWithIds.put(R.id.favorite_container, 3);
        sViewsWithIds.put(R.id.favorite_image, 4);
        sViewsWithIds.put(R.id.image_list, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.route_button, 7);
        sViewsWithIds.put(R.id.scroll, 8);
        sViewsWithIds.put(R.id.shop_address, 9);
        sViewsWithIds.put(R.id.shop_description, 10);
        sViewsWithIds.put(R.id.shop_distance, 11);
        sViewsWithIds.put(R.id.shop_location_container, 12);
        sViewsWithIds.put(R.id.shop_name, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CardShopDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CardShopDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots, matching cases 0 to 7 in onFieldChange and the
        // indices given to updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's tag once mapBindings has used the layout's tags to find the
        // views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask in executeBindings, so this one bit refreshes all
                // eight views and re-registers every observer.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits from LiveData updates not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false and leave the flags alone, and a
        // value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x100 is also in every mask: a new view model, or null, means each LiveData must be
            // fetched again from it and observed in place of the old one.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot that fired, and slot n sets bit 1 shifted left by n,
        // e.g. slot 3 (shopDistance) sets 0x8. Only BR._all, the id a LiveData update arrives
        // with, marks the slot; returning true has the base class schedule a rebind, false drops
        // the event.
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
        }
        // An unknown slot changes nothing and asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and zeroed atomically, so a LiveData update during this pass sets a bit for
            // the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block below works on the same view model even if
        // setViewModel runs meanwhile.
        li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel viewModel = mViewModel;
        java.lang.String shopNameValue = null;
        java.lang.String shopAddressValue = null;
        java.lang.String shopDescriptionValue = null;
        java.lang.String shopDistanceValue = null;
        // Boxed Integers stay null when their block is skipped or the view model or LiveData is
        // null.
        java.lang.Integer favoriteContainerValue = null;
        java.lang.Integer imageListValue = null;
        java.lang.Integer detailContainerValue = null;
        java.lang.Integer progressValue = null;
        // Example: after the shopName LiveData changes the flags are 0x1; 0x1 & 0x301 is nonzero
        // so this block runs, while 0x1 & 0x302 is 0, so the address block and its setText are
        // skipped.
        if ((dirtyFlags & 0x301L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> shopNameLive = null;
                if (viewModel != null) {
                    // read viewModel.shopName
                    shopNameLive = viewModel.getShopName();
                }
                // Moves the observer in slot 0 onto this LiveData and off any earlier one; with
                // null the slot is just cleared, so a removed view model stops driving the name.
                updateLiveDataRegistration(0, shopNameLive);
                if (shopNameLive != null) {
                    // getValue is null before the LiveData holds a value; setText then leaves the
                    // name empty.
                    shopNameValue = shopNameLive.getValue();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> shopAddressLive = null;
                if (viewModel != null) {
                    // read viewModel.shopAddress
                    shopAddressLive = viewModel.getShopAddress();
                }
                updateLiveDataRegistration(1, shopAddressLive);
                if (shopAddressLive != null) {
                    shopAddressValue = shopAddressLive.getValue();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> shopDescriptionLive = null;
                if (viewModel != null) {
                    // read viewModel.shopDescription
                    shopDescriptionLive = viewModel.getShopDescription();
                }
                updateLiveDataRegistration(2, shopDescriptionLive);
                if (shopDescriptionLive != null) {
                    shopDescriptionValue = shopDescriptionLive.getValue();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> shopDistanceLive = null;
                if (viewModel != null) {
                    // read viewModel.shopDistance
                    shopDistanceLive = viewModel.getShopDistance();
                }
                updateLiveDataRegistration(3, shopDistanceLive);
                if (shopDistanceLive != null) {
                    shopDistanceValue = shopDistanceLive.getValue();
                }
        }
        // showFavorite holds an Integer used directly as a View visibility constant.
        if ((dirtyFlags & 0x310L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> favoriteContainerLive = null;
                if (viewModel != null) {
                    // read viewModel.showFavorite
                    favoriteContainerLive = viewModel.getShowFavorite();
                }
                updateLiveDataRegistration(4, favoriteContainerLive);
                if (favoriteContainerLive != null) {
                    favoriteContainerValue = favoriteContainerLive.getValue();
                }
        }
        if ((dirtyFlags & 0x320L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> imageListLive = null;
                if (viewModel != null) {
                    // read viewModel.imageListVisibility
                    imageListLive = viewModel.getImageListVisibility();
                }
                updateLiveDataRegistration(5, imageListLive);
                if (imageListLive != null) {
                    imageListValue = imageListLive.getValue();
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> detailContainerLive = null;
                if (viewModel != null) {
                    // read viewModel.detailVisibility
                    detailContainerLive = viewModel.getDetailVisibility();
                }
                updateLiveDataRegistration(6, detailContainerLive);
                if (detailContainerLive != null) {
                    detailContainerValue = detailContainerLive.getValue();
                }
        }
        if ((dirtyFlags & 0x380L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> progressLive = null;
                if (viewModel != null) {
                    // read viewModel.progressVisibility
                    progressLive = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(7, progressLive);
                if (progressLive != null) {
                    progressValue = progressLive.getValue();
                }
        }
        // Writes follow all reads and use the same masks as the reads, so each value written was
        // fetched in this pass.
        if ((dirtyFlags & 0x301L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // rebind leaves an unchanged view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, shopNameValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopAddress, shopAddressValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopDescription, shopDescriptionValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopDistance, shopDistanceValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // safeUnbox turns null into 0, which is View.VISIBLE, so a missing view model or an
            // empty LiveData leaves the favorite container shown.
            this.favoriteContainer.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(favoriteContainerValue));
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.imageList.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(imageListValue));
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.detailContainer.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(detailContainerValue));
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Same null-to-VISIBLE rule: the progress bar shows whenever progressVisibility has no
            // value.
            this.progress.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(progressValue));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shopName
        flag 1 (0x2L): viewModel.shopAddress
        flag 2 (0x4L): viewModel.shopDescription
        flag 3 (0x8L): viewModel.shopDistance
        flag 4 (0x10L): viewModel.showFavorite
        flag 5 (0x20L): viewModel.imageListVisibility
        flag 6 (0x40L): viewModel.detailVisibility
        flag 7 (0x80L): viewModel.progressVisibility
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
    //end
}
