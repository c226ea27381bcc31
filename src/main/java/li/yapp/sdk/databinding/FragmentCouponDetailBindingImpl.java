/*
 * Binds the coupon detail layout. A static table maps 41 view IDs to slots 1 to 41 of the array
 * that mapBindings fills, and slot 0 holds the root FrameLayout. The private constructor casts
 * each slot to its view type and hands it to the base class. State between a setter and a rebind
 * lives in mDirtyFlags, a bit set guarded by synchronized(this): setViewModel sets bit 0x1,
 * invalidateAll resets it to 0x2, and executeBindings takes the bits and clears them. No statement
 * in executeBindings writes to a view, so binding a view model only records the change and
 * schedules a rebind.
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

public class FragmentCouponDetailBindingImpl extends FragmentCouponDetailBinding {

    /**
     * Null because this layout has no included layouts, so mapBindings resolves no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each put pairs a resource ID with the array slot its view lands in. The slot numbers
        // must match the indexes the private constructor reads: for example, R.id.scroll goes to
        // slot 34, which the constructor casts to ScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barcode, 1);
        sViewsWithIds.put(R.id.code_container, 2);
        sViewsWithIds.put(R.id.code_image_divider, 3);
        sViewsWithIds.put(R.id.composable_container, 4);
        sViewsWithIds.put(R.id.confirmation_container, 5);
        sViewsWithIds.put(R.id.confirmation_contents, 6);
        sViewsWithIds.put(R.id.confirmation_description, 7);
        sViewsWithIds.put(R.id.confirmation_not_use, 8);
        sViewsWithIds.put(R.id.confirmation_notice, 9);
        sViewsWithIds.put(R.id.confirmation_title, 10);
        sViewsWithIds.put(R.id.confirmation_title_container, 11);
        sViewsWithIds.put(R.id.confirmation_use, 12);
        sViewsWithIds.put(R.id.confirmation_use_button_text, 13);
        sViewsWithIds.put(R.id.container, 14);
        sViewsWithIds.put(R.id.countdown_container, 15);
        sViewsWithIds.put(R.id.coupon_container, 16);
        sViewsWithIds.put(R.id.expiration_container, 17);
        sViewsWithIds.put(R.id.expiration_date, 18);
        sViewsWithIds.put(R.id.expiration_date_label, 19);
        sViewsWithIds.put(R.id.expiration_used_date, 20);
        sViewsWithIds.put(R.id.expiration_used_label, 21);
        sViewsWithIds.put(R.id.favorite, 22);
        sViewsWithIds.put(R.id.favorite_container, 23);
        sViewsWithIds.put(R.id.image, 24);
        sViewsWithIds.put(R.id.image_container, 25);
        sViewsWithIds.put(R.id.image_title, 26);
        sViewsWithIds.put(R.id.image_title_background, 27);
        sViewsWithIds.put(R.id.image_title_container, 28);
        sViewsWithIds.put(R.id.image_title_text, 29);
        sViewsWithIds.put(R.id.information, 30);
        sViewsWithIds.put(R.id.rest_container, 31);
        sViewsWithIds.put(R.id.rest_label, 32);
        sViewsWithIds.put(R.id.rest_time, 33);
        sViewsWithIds.put(R.id.scroll, 34);
        sViewsWithIds.put(R.id.start_date_wait_text, 35);
        sViewsWithIds.put(R.id.title, 36);
        sViewsWithIds.put(R.id.use_button, 37);
        sViewsWithIds.put(R.id.use_button_text, 38);
        sViewsWithIds.put(R.id.use_container, 39);
        sViewsWithIds.put(R.id.use_coupon_button_text, 40);
        sViewsWithIds.put(R.id.web_link_buttons_container, 41);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCouponDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the array size: slot 0 for the root plus 41 ID slots. A new ID entry needs this
        // number raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentCouponDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which matches the empty
        // switch in onFieldChange. The casts must follow the base constructor's parameter order,
        // since a same-typed swap would still compile.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView) bindings[22]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ScrollView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (androidx.compose.ui.platform.ComposeView) bindings[41]
            );
        // Clearing the root's tag drops the layout tag that mapBindings matched on, and setRootTag
        // then records this binding on root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the first rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, so any earlier bits are dropped. 0x2 is the bit the flag
        // mapping lists for a rebind with no variable.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock as the writers keeps the answer consistent with a setter
        // running on another thread.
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
        // Only BR.viewModel is accepted. Any other ID returns false, telling the caller this
        // layout has no such variable. An object of the wrong type throws ClassCastException at
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel viewModel) {
        // The field is written before the bit is set. notifyPropertyChanged then tells listeners,
        // and requestRebind schedules executeBindings.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no field change ever marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running in between sets its bit for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
