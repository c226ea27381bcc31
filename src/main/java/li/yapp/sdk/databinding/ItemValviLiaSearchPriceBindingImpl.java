/*
 * Binds a price-range row of a search form: minimum and maximum price EditTexts with their
 * backgrounds and labels, a range text and a title. Two variables drive it. A SearchPriceInfo
 * supplies the section name, sizes, background and an appearance holding colors and styles. A
 * SearchPriceItem holds minPrice and maxPrice LiveData plus focus and editor-action handlers.
 * Setters and LiveData changes OR bits into mDirtyFlags and request a rebind; executeBindings
 * takes and clears those bits under the lock, reads only the values they call for and writes them
 * to the views. Focus and editor events come back through numbered callbacks and go to whichever
 * price item is current, or are dropped when it is null.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.generated.callback.OnEditorActionListener;
import li.yapp.sdk.generated.callback.OnFocusChangeListener;

public class ItemValviLiaSearchPriceBindingImpl extends ItemValviLiaSearchPriceBinding implements li.yapp.sdk.generated.callback.OnEditorActionListener.Listener, li.yapp.sdk.generated.callback.OnFocusChangeListener.Listener {

    /**
     * Passed to setTextWatcher in the text-attribute-changed slot for maxPrice; it is built with
     * this binding and index 0.
     */
    public final PriceTextListener mMaxPriceTextListener = new PriceTextListener(this, 0);
    /**
     * The same role for minPrice, built with index 1.
     */
    public final PriceTextListener mMinPriceTextListener = new PriceTextListener(this, 1);
    /**
     * Editor-action callback for maxPrice, with source id 2; it dispatches to
     * _internalCallbackOnEditorAction.
     */
    public final OnEditorActionListener mCallback3;
    /**
     * Focus callback for maxPrice, with source id 3.
     */
    public final OnFocusChangeListener mCallback2;
    /**
     * Focus callback for minPrice, with source id 1; the distinct ids let one
     * _internalCallbackOnFocusChange serve both fields.
     */
    public final OnFocusChangeListener mCallback1;

    public ItemValviLiaSearchPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 9 view slots and passes no include or id-only tables, so every view is found by its
        // binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }
    private ItemValviLiaSearchPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 watches priceItem.minPrice and 1 watches priceItem.maxPrice.
        // The array order is 0 priceContainer (the root), 1 title, 2 minPriceBackground, 3
        // minPrice, 4 minPriceLabel, 5 range, 6 maxPriceBackground, 7 maxPrice and 8
        // maxPriceLabel.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags the layout put on each view.
        this.maxPrice.setTag(null);
        this.maxPriceBackground.setTag(null);
        this.maxPriceLabel.setTag(null);
        this.minPrice.setTag(null);
        this.minPriceBackground.setTag(null);
        this.minPriceLabel.setTag(null);
        this.priceContainer.setTag(null);
        this.range.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The callbacks are assigned before invalidateAll, because the binding pass it requests
        // installs them on the EditTexts.
        mCallback3 = new li.yapp.sdk.generated.callback.OnEditorActionListener(this, 2);
        mCallback2 = new li.yapp.sdk.generated.callback.OnFocusChangeListener(this, 3);
        mCallback1 = new li.yapp.sdk.generated.callback.OnFocusChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, yet every mask in executeBindings contains 0x10. A full
                // invalidate therefore refreshes styles, both price texts, both LiveData
                // registrations and the listeners; for example, 0x10 & 0x19 gives 0x10, which is
                // nonzero.
                mDirtyFlags = 0x10L;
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
        // Any other id leaves the binding untouched and returns false.
        if (BR.priceInfo == variableId) {
            setPriceInfo((li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo) variable);
        }
        else if (BR.priceItem == variableId) {
            setPriceItem((li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceInfo(@Nullable li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo PriceInfo) {
        // The value is stored before the bit is set, so a pass that sees 0x4 reads the new value.
        this.mPriceInfo = PriceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.priceInfo);
        super.requestRebind();
    }
    @Override
    public void setPriceItem(@Nullable li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem PriceItem) {
        // Bit 0x8 appears in masks 0x19 and 0x1a. A new item therefore re-reads both LiveData
        // fields and moves both registrations to them, while styling is left alone.
        this.mPriceItem = PriceItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.priceItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateLiveDataRegistration(0, ...) for minPrice and (1, ...) for
        // maxPrice in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangePriceItemMinPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePriceItemMaxPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceItemMaxPrice(androidx.lifecycle.MutableLiveData<java.lang.String> PriceItemMaxPrice, int fieldId) {
        // Only BR._all sets the maxPrice bit 0x2; any other field id returns false and requests no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceItemMinPrice(androidx.lifecycle.MutableLiveData<java.lang.String> PriceItemMinPrice, int fieldId) {
        // Same as above for minPrice, using bit 0x1.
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
        // The flags are copied and cleared under the lock. A setter or LiveData change made during
        // the pass then sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String priceInfoGetSectionName = null;
        li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo priceInfo = mPriceInfo;
        li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem priceItem = mPriceItem;
        java.lang.String priceItemMaxPriceGetValue = null;
        android.graphics.drawable.Drawable priceInfoGetPriceBackground = null;
        float priceInfoGetPriceTextSize = 0f;
        int appearanceGetSectionStyle = 0;
        float priceInfoGetSectionSize = 0f;
        android.content.res.Resources resources = null;
        int appearanceGetSectionColor = 0;
        java.lang.String priceItemMinPriceGetValue = null;
        int appearanceGetPriceTextStyle = 0;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance.SearchParameterComponent.Price appearance = null;
        int appearanceGetPriceTextColor = 0;
        androidx.lifecycle.LiveData<java.lang.String> priceItemMinPrice = null;
        androidx.lifecycle.LiveData<java.lang.String> priceItemMaxPrice = null;
        int appearanceGetRangeColor = 0;

        // 0x14 is either priceInfo (0x4) or a full invalidate (0x10); resources are fetched only
        // for this styling block.
        if ((dirtyFlags & 0x14L) != 0) {
                resources = getRoot().getContext().getResources();

                // With a null priceInfo the locals keep their defaults: null title text and
                // background and size 0. appearance also stays null, so every color and style
                // stays 0.
                if (priceInfo != null) {
                    // read priceInfo.sectionName
                    priceInfoGetSectionName = priceInfo.getSectionName();
                    // read priceInfo.appearance
                    appearance = priceInfo.getAppearance();
                    // read priceInfo.getPriceBackground(resources)
                    priceInfoGetPriceBackground = priceInfo.getPriceBackground(resources);
                    // read priceInfo.getSectionSize(resources)
                    priceInfoGetSectionSize = priceInfo.getSectionSize(resources);
                    // read priceInfo.getPriceTextSize(resources)
                    priceInfoGetPriceTextSize = priceInfo.getPriceTextSize(resources);
                }


                if (appearance != null) {
                    // read appearance.rangeColor
                    appearanceGetRangeColor = appearance.getRangeColor();
                    // read appearance.priceTextColor
                    appearanceGetPriceTextColor = appearance.getPriceTextColor();
                    // read appearance.sectionStyle
                    appearanceGetSectionStyle = appearance.getSectionStyle();
                    // read appearance.priceTextStyle
                    appearanceGetPriceTextStyle = appearance.getPriceTextStyle();
                    // read appearance.sectionColor
                    appearanceGetSectionColor = appearance.getSectionColor();
                }
        }
        // 0x1b joins the bits that affect either price text: 0x1 minPrice, 0x2 maxPrice, 0x8
        // priceItem and 0x10 full.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so a change to maxPrice alone (0x2) skips this branch.
            if ((dirtyFlags & 0x19L) != 0) {
                if (priceItem != null) {
                    // read priceItem.minPrice
                    priceItemMinPrice = priceItem.getMinPrice();
                }

                // Runs even when the value is null, which drops the observer on any previous
                // minPrice LiveData. A non-null LiveData is observed, so its changes reach
                // onChangePriceItemMinPrice through slot 0.
                updateLiveDataRegistration(0, priceItemMinPrice);


                // A null LiveData or a null current value leaves the text null.
                if (priceItemMinPrice != null) {
                    // read priceItem.minPrice.getValue()
                    priceItemMinPriceGetValue = priceItemMinPrice.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (priceItem != null) {
                    // read priceItem.maxPrice
                    priceItemMaxPrice = priceItem.getMaxPrice();
                }

                // Slot 1 mirrors slot 0, for maxPrice.
                updateLiveDataRegistration(1, priceItemMaxPrice);


                if (priceItemMaxPrice != null) {
                    // read priceItem.maxPrice.getValue()
                    priceItemMaxPriceGetValue = priceItemMaxPrice.getValue();
                }
            }
        }
        // Uses the same 0x1a mask as the read block, so the text written is the value just read.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxPrice, priceItemMaxPriceGetValue);
        }
        // Same 0x14 mask as the read block. All five price views share priceTextSize and
        // priceTextStyle, while title uses sectionSize, sectionStyle and sectionColor.
        if ((dirtyFlags & 0x14L) != 0) {

            // COMPLEX_UNIT_PX applies the size as a raw pixel value, with no scaling by
            // setTextSize.
            this.maxPrice.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, priceInfoGetPriceTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt.setTextStyleHint(this.maxPrice, appearanceGetPriceTextStyle, null, null, null);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.maxPrice, appearanceGetPriceTextColor, null, null);
            this.maxPriceBackground.setBackground(priceInfoGetPriceBackground);
            this.maxPriceLabel.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, priceInfoGetPriceTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.maxPriceLabel, appearanceGetPriceTextStyle);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.maxPriceLabel, appearanceGetPriceTextColor, null, null);
            this.minPrice.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, priceInfoGetPriceTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt.setTextStyleHint(this.minPrice, appearanceGetPriceTextStyle, null, null, null);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.minPrice, appearanceGetPriceTextColor, null, null);
            this.minPriceBackground.setBackground(priceInfoGetPriceBackground);
            this.minPriceLabel.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, priceInfoGetPriceTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.minPriceLabel, appearanceGetPriceTextStyle);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.minPriceLabel, appearanceGetPriceTextColor, null, null);
            this.range.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, priceInfoGetPriceTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.range, appearanceGetPriceTextStyle);
            // range alone uses rangeColor instead of priceTextColor.
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.range, appearanceGetRangeColor, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, priceInfoGetSectionName);
            this.title.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, priceInfoGetSectionSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.title, appearanceGetSectionStyle);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.title, appearanceGetSectionColor, null, null);
        }
        // Only the full-invalidate bit installs listeners, so setting variables does not reinstall
        // them. The callbacks read mPriceItem when an event fires, so a new item takes effect
        // without reinstalling.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only maxPrice gets an editor-action listener.
            li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt.setEditorActionListener(this.maxPrice, mCallback3);
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setFocusChanedListener(this.maxPrice, mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.maxPrice, null, null, null, mMaxPriceTextListener);
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setFocusChanedListener(this.minPrice, mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.minPrice, null, null, null, mMinPriceTextListener);
        }
        // 0x19 matches the minPrice read block.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minPrice, priceItemMinPriceGetValue);
        }
    }
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // sourceId is not checked, since mCallback3 (id 2) is the only editor-action callback. The
        // KeyEvent is not forwarded, and false is returned when there is no item.
        boolean priceItemJavaLangObjectNull = false;
        li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem priceItem = mPriceItem;

        priceItemJavaLangObjectNull = (priceItem) != (null);
        if (priceItemJavaLangObjectNull) {
            return priceItem.onMaxPriceEditorAction(callbackArg_0, callbackArg_1);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem priceItem = mPriceItem;
        boolean priceItemJavaLangObjectNull = false;

        // Source id 3 is maxPrice's focus callback and 1 is minPrice's. Any other id does nothing,
        // and a null item skips the call.
        switch(sourceId) {
            case 3: {
                priceItemJavaLangObjectNull = (priceItem) != (null);
                if (priceItemJavaLangObjectNull) {
                    priceItem.onMaxPriceFocusChange(callbackArg_1);
                }
                break;
            }
            case 1: {
                priceItemJavaLangObjectNull = (priceItem) != (null);
                if (priceItemJavaLangObjectNull) {
                    priceItem.onMinPriceFocusChange(callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty bits: 0x1 minPrice, 0x2 maxPrice, 0x4 priceInfo, 0x8 priceItem, 0x10 listeners
    public long mDirtyFlags = 0xffffffffffffffffL;
}
