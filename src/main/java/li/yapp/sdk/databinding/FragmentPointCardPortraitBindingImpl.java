/*
 * Binds a portrait point card layout to a YLPointCardViewModel by observing its card, barcode and
 * qrCode LiveData and turning their values into the background image's glitter and blur, the code
 * card's corner radius, the pin code text and the visibility of the barcode, QR code and spacer
 * views. Setters and LiveData callbacks only OR bits into mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits, reads only the sources whose bits are
 * set, and writes only the views that depend on them. The constructor must map the views and call
 * invalidateAll so the first pass binds everything.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import li.yapp.sdk.BR;

public class FragmentPointCardPortraitBindingImpl extends FragmentPointCardPortraitBinding  {

    /**
     * Maps the three container ids, which carry no binding expressions, to slots 9 to 11 of the
     * array mapBindings fills, after slot 0 for the root and slots 1 to 8 for the views the
     * constructor takes by tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(li.yapp.sdk.R.id.first_container, 9);
        sViewsWithIds.put(li.yapp.sdk.R.id.second_container, 10);
        sViewsWithIds.put(li.yapp.sdk.R.id.third_container, 11);
    }

    public FragmentPointCardPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 12 slots, one for each index 0 to 11 that the private constructor
        // reads; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentPointCardPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable fields, matching LiveData registration slots 0
        // (card), 1 (barcode) and 2 (qrCode) used by executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardGlitterImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Space) bindings[8]
            , (android.widget.Space) bindings[5]
            , (android.widget.Space) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clears the tags mapBindings used to find each bound view, so the views no longer carry
        // layout binding tags.
        this.backgroundImage.setTag(null);
        this.barcode.setTag(null);
        this.codeAreaSpaceBottom.setTag(null);
        this.codeAreaSpaceCenter.setTag(null);
        this.codeAreaSpaceTop.setTag(null);
        this.codeCard.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.pinCode.setTag(null);
        this.qrCode.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass reads all three sources and
        // sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x10 alone matches every mask tested in
                // executeBindings (0x19, 0x1a, 0x1c, 0x1e), so every group is recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id leaves the binding untouched and
        // returns false so the caller can tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside every mask tested in executeBindings, so a new view model
            // re-reads all three LiveData sources and re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so 0, 1 and 2 route to the
        // card, barcode and qrCode handlers; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCard((androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Entry>) object, fieldId);
            case 1 :
                return onChangeViewModelBarcode((androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode>) object, fieldId);
            case 2 :
                return onChangeViewModelQrCode((androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCard(androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Entry> ViewModelCard, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; returning true asks the base class to
        // schedule a rebind, while false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBarcode(androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode> ViewModelBarcode, int fieldId) {
        // Same rule as the card handler, marking bit 0x2 so the barcode group is re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrCode(androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode> ViewModelQrCode, int fieldId) {
        // Same rule again, marking bit 0x4 so the QR code group is re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model even if setViewModel replaces it
        // meanwhile.
        li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel viewModel = mViewModel;
        // Every derived value starts at a default (null, false, 0 or 0f) and keeps it when a
        // source or any link of its chain is null; a missing card, for example, gives no glitter,
        // no blur, a null image URL and a corner radius of 0f.
        androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Entry> viewModelCard = null;
        androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode> viewModelBarcode = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBarcodeGetPinCodeVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelBarcodePinCodeVisibility = false;
        boolean viewModelCardAppearanceGlitter = false;
        float viewModelCardBarcodeContentAppearanceCornerRadius = 0f;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBarcodeVisibilityViewVISIBLEViewGONE1 = 0;
        androidx.lifecycle.LiveData<li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode> viewModelQrCode = null;
        boolean viewModelCardAppearanceBlur = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBarcodeHasType = false;
        li.yapp.sdk.features.point2.domain.value.CodeType viewModelBarcodeType = null;
        li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode viewModelBarcodeValue = null;
        java.lang.String viewModelBarcodePinCode = null;
        li.yapp.sdk.features.point2.domain.value.CodeType viewModelQrCodeType = null;
        li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Barcode viewModelQrCodeValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelQrCodeVisibilityViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelQrCodeHasType = false;
        java.lang.String viewModelCardAppearanceImageUrl = null;
        li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Entry viewModelCardValue = null;
        li.yapp.sdk.features.point2.domain.entity.PointCardLayout.BarcodeContent viewModelCardBarcodeContent = null;
        li.yapp.sdk.features.point2.domain.entity.EntryAppearance viewModelCardAppearance = null;
        li.yapp.sdk.features.point2.domain.entity.BarcodeAppearance viewModelCardBarcodeContentAppearance = null;
        boolean viewModelHasCode = false;
        int viewModelHasCodeVisibility = 0;

        // 0x1f covers all five source bits; with none set nothing below is computed or applied.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The card group (card, viewModel or all bits) feeds only the background image and the
            // code card.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.card
                    viewModelCard = viewModel.getCard();
                }
                // Called even when viewModelCard is null, so the LiveData previously held in slot
                // 0 stops being observed when the view model is cleared or replaced.
                updateLiveDataRegistration(0, viewModelCard);


                if (viewModelCard != null) {
                    // read viewModel.card.getValue()
                    viewModelCardValue = viewModelCard.getValue();
                }


                if (viewModelCardValue != null) {
                    // read viewModel.card.getValue().getBarcodeContent()
                    viewModelCardBarcodeContent = viewModelCardValue.getBarcodeContent();

                    // read viewModel.card.getValue().getAppearance()
                    viewModelCardAppearance = viewModelCardValue.getAppearance();
                }


                if (viewModelCardBarcodeContent != null) {
                    // read viewModel.card.getValue().getBarcodeContent().getAppearance()
                    viewModelCardBarcodeContentAppearance = viewModelCardBarcodeContent.getAppearance();
                }

                if (viewModelCardAppearance != null) {
                    // read viewModel.card.getValue().getAppearance().getBlur()
                    viewModelCardAppearanceBlur = viewModelCardAppearance.getBlur();

                    // read viewModel.card.getValue().getAppearance().getImageUrl()
                    viewModelCardAppearanceImageUrl = viewModelCardAppearance.getImageUrl();

                    // read viewModel.card.getValue().getAppearance().getGlitter()
                    viewModelCardAppearanceGlitter = viewModelCardAppearance.getGlitter();
                }

                if (viewModelCardBarcodeContentAppearance != null) {
                    // read viewModel.card.getValue().getBarcodeContent().getAppearance().getCornerRadius()
                    viewModelCardBarcodeContentAppearanceCornerRadius = viewModelCardBarcodeContentAppearance.getCornerRadius();
                }
            }

            // The mask includes the QR code bit because the barcode's type also feeds the shared
            // center spacer visibility computed further down.
            if ((dirtyFlags & 0x1eL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.barcode
                        viewModelBarcode = viewModel.getBarcode();
                    }
                updateLiveDataRegistration(1, viewModelBarcode);


                if (viewModelBarcode != null) {
                    // read viewModel.barcode.getValue()
                    viewModelBarcodeValue = viewModelBarcode.getValue();
                }

                // Pin code text and visibility depend only on the barcode, so they are skipped
                // when just the QR code changed.
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModelBarcodeValue != null) {
                        // read viewModel.barcode.getValue().getPinCode()
                        viewModelBarcodePinCode = viewModelBarcodeValue.getPinCode();
                        // read viewModel.barcode.getValue().getPinCodeVisibility()
                        viewModelBarcodePinCodeVisibility = viewModelBarcodeValue.getPinCodeVisibility();
                    }

                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelBarcodePinCodeVisibility) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read viewModel.barcode.getValue().getPinCodeVisibility() ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxViewModelBarcodeGetPinCodeVisibilityViewVISIBLEViewGONE = ((viewModelBarcodePinCodeVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // When the barcode LiveData or its value is null the type stays null, and null is
                // unequal to CodeType.UNKNOWN, so the has-type flag below comes out true.
                if (viewModelBarcodeValue != null) {
                    // read viewModel.barcode.getValue().getType()
                    viewModelBarcodeType = viewModelBarcodeValue.getType();
                }


                // read viewModel.barcode.getValue().getType() != CodeType.UNKNOWN
                androidxDatabindingViewDataBindingSafeUnboxViewModelBarcodeHasType = (viewModelBarcodeType) != (li.yapp.sdk.features.point2.domain.value.CodeType.UNKNOWN);
                // The barcode is hidden only when this pass covers the barcode group and its type
                // is UNKNOWN; in every other case the computed visibility is VISIBLE.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelBarcodeHasType) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Bit 0x200 records that the barcode has no known type and triggers the QR code
                // re-read below, which matters when only the barcode bit was dirty and the QR code
                // group was skipped.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelBarcodeHasType) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ((viewModel.barcode.getValue().getType() != CodeType.UNKNOWN)) ? (View.VISIBLE) : (View.GONE)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBarcodeVisibilityViewVISIBLEViewGONE1 = (((dirtyFlags & 0x1aL) != 0 && !androidxDatabindingViewDataBindingSafeUnboxViewModelBarcodeHasType) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // The QR code group runs for the QR code, viewModel or all bits.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.qrCode
                        viewModelQrCode = viewModel.getQrCode();
                    }
                updateLiveDataRegistration(2, viewModelQrCode);


                if (viewModelQrCode != null) {
                    // read viewModel.qrCode.getValue()
                    viewModelQrCodeValue = viewModelQrCode.getValue();
                }


                if (viewModelQrCodeValue != null) {
                    // read viewModel.qrCode.getValue().getType()
                    viewModelQrCodeType = viewModelQrCodeValue.getType();
                }


                // read viewModel.qrCode.getValue().getType() != CodeType.UNKNOWN
                androidxDatabindingViewDataBindingSafeUnboxViewModelQrCodeHasType = (viewModelQrCodeType) != (li.yapp.sdk.features.point2.domain.value.CodeType.UNKNOWN);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelQrCodeHasType) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ((viewModel.qrCode.getValue().getType() != CodeType.UNKNOWN)) ? (View.VISIBLE) : (View.GONE)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelQrCodeVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelQrCodeHasType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // the qr code type is also needed when the barcode has no type
        if ((dirtyFlags & 0x200L) != 0) {

                // Example: the barcode LiveData emits a value of type UNKNOWN, so only 0x2 is
                // dirty; the QR code group was skipped, 0x200 is now set, and this block reads the
                // QR code type so viewModelHasCode reflects it instead of the default false.
                if (viewModel != null) {
                    // read viewModel.qrCode
                    viewModelQrCode = viewModel.getQrCode();
                }
            // Re-registering slot 2 keeps the same QR code LiveData observed as the group above
            // does.
            updateLiveDataRegistration(2, viewModelQrCode);


            if (viewModelQrCode != null) {
                // read viewModel.qrCode.getValue()
                viewModelQrCodeValue = viewModelQrCode.getValue();
            }


            if (viewModelQrCodeValue != null) {
                // read viewModel.qrCode.getValue().getType()
                viewModelQrCodeType = viewModelQrCodeValue.getType();
            }


            // read viewModel.qrCode.getValue().getType() != CodeType.UNKNOWN
            androidxDatabindingViewDataBindingSafeUnboxViewModelQrCodeHasType = (viewModelQrCodeType) != (li.yapp.sdk.features.point2.domain.value.CodeType.UNKNOWN);
            if((dirtyFlags & 0x1cL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelQrCodeHasType) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // The ternary reads the QR code flag only when the barcode has no known type, and in
        // exactly that case one of the two blocks above has already read it.
        if ((dirtyFlags & 0x1eL) != 0) {

                // barcode or qr code has a known type
                viewModelHasCode = (androidxDatabindingViewDataBindingSafeUnboxViewModelBarcodeHasType) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelQrCodeHasType);

            if((dirtyFlags & 0x1eL) != 0) {
                if(viewModelHasCode) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // The center spacer shows when either code has a known type and is GONE only when
                // both are UNKNOWN.
                viewModelHasCodeVisibility = ((viewModelHasCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Apply phase: each view is written only when its group's bits are set, using the values
        // derived above.
        if ((dirtyFlags & 0x19L) != 0) {

            this.backgroundImage.setGlitter(viewModelCardAppearanceGlitter);
            // Blur goes through a binding helper that takes both the blur flag and the background
            // image URL.
            li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragmentKt.setBlur(this.backgroundImage, viewModelCardAppearanceBlur, viewModelCardAppearanceImageUrl);
            // The corner radius comes from the barcode content's appearance and is 0f when any
            // link of that chain is null.
            li.yapp.sdk.core.presentation.view.util.binding.CardViewBindingAdapterKt.setCardCornerRadiusPercent(this.codeCard, viewModelCardBarcodeContentAppearanceCornerRadius);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The barcode and the bottom spacer share one visibility, so the spacer collapses
            // together with the barcode.
            this.barcode.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelBarcodeVisibilityViewVISIBLEViewGONE1);
            this.codeAreaSpaceBottom.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelBarcodeVisibilityViewVISIBLEViewGONE1);
            // With no barcode value the pin code text is null and its visibility is GONE, because
            // the visibility flag keeps its default false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinCode, viewModelBarcodePinCode);
            this.pinCode.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelBarcodeGetPinCodeVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            this.codeAreaSpaceCenter.setVisibility(viewModelHasCodeVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The top spacer and the QR code view share one visibility: VISIBLE when the QR code
            // type is known or its value is null, GONE when the type is UNKNOWN.
            this.codeAreaSpaceTop.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelQrCodeVisibilityViewVISIBLEViewGONE);
            this.qrCode.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelQrCodeVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flags: 0x1 card, 0x2 barcode, 0x4 qrCode, 0x8 viewModel, 0x10 all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
