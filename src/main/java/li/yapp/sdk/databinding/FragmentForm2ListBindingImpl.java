/*
 * Binds the form list screen's appearance to its views and routes back-button clicks to the view
 * model. Each setter stores its variable, ORs a bit into mDirtyFlags (0x1 for appearance, 0x2 for
 * view model) and requests a rebind, while invalidateAll sets 0x4 for a full pass. executeBindings
 * takes and clears the flags under the lock, and then only the bits it tests decide the work. Bit
 * 0x4 attaches the one-time listener and styling, and mask 0x5 recomputes every appearance-derived
 * value. The view model is never read during binding; the click callback reads it when a click
 * arrives.
 */
package li.yapp.sdk.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.ButtonAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;
import li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

public class FragmentForm2ListBindingImpl extends FragmentForm2ListBinding implements OnClickListener.Listener {

    /**
     * Maps the view id recycler_view to slot 5 of the six-slot array that mapBindings fills, so
     * the private constructor can cast bindings[5] to RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ImageView mboundView2;
    public final TextView mboundView3;
    /**
     * Created once in the constructor with source id 1; each click on btnPrev is forwarded to
     * _internalCallbackOnClick.
     */
    public final OnClickListener mCallback1;
    /**
     * Bit set: 0x1 means the appearance changed, 0x2 the view model changed, 0x4 a full rebind. It
     * starts at -1 (every bit set), but the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    public FragmentForm2ListBindingImpl(DataBindingComponent bindingComponent,
        @NonNull View root) {
        // mapBindings collects six views; slots 0 to 4 hold the root ConstraintLayout, btnPrev,
        // the icon ImageView, the label TextView and the ComposeView, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentForm2ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ComposeView) bindings[4]
            , (RecyclerView) bindings[5]
            );
        this.btnPrev.setTag(null);
        this.composeView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets the 0x4 bit, so the first executeBindings wires the click listener and applies the
        // appearance even if no variable was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 already triggers every block
                // executeBindings tests, so the other bits add nothing.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than appearance or viewModel; a value of the wrong type
        // for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.appearance == variableId) {
            setAppearance((ListScreenAppearance) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((Form2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppearance(ListScreenAppearance Appearance) {
        this.mAppearance = Appearance;
        synchronized(this) {
            // ORing keeps bits from earlier setters, so several setter calls before the next pass
            // collapse into one executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }
    @Override
    public void setViewModel(Form2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The 0x2 bit forces no view update in executeBindings; the new model takes effect because
        // the click callback reads mViewModel at click time.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are tracked, matching the local field count of
        // 0 passed to the superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear happen together under the lock, so a setter that runs during this
        // pass sets a fresh bit for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default when the appearance, back button, text, weight or align is
        // null. For a null appearance the ComposeView and the icon are GONE, the text is null with
        // size 0 and color 0, and the padding uses the normal text margin.
        boolean appearanceCloseButtonEnabled = false;
        boolean backButtonIsSmallText = false;
        ButtonAppearance appearanceBackButton = null;
        int backButtonTextTextColor = 0;
        int backButtonTextWeightViewStyle = 0;
        ListScreenAppearance appearance = mAppearance;
        String appearanceBackButtonString = null;
        Uri backButtonIconUrl = null;
        TextAppearance backButtonText = null;
        TextAppearance.Align backButtonTextAlign = null;
        TextAppearance.Weight backButtonTextWeight = null;
        BackgroundShapeAppearance backButtonBackground = null;
        int appearanceCloseButtonEnabledViewVISIBLEViewGONE = 0;
        boolean backButtonIconUrlNotNull = false;
        float backButtonIsSmallTextSmallTextMarginNormalTextMargin = 0;
        int backButtonIconUrlNotNullViewVISIBLEViewGONE = 0;
        int backButtonTextAlignViewTextAlign = 0;
        float backButtonIconUrlNotNullIconTextMarginFloat00f = 0;
        int backButtonIconUrlNotNullIconTextMarginInt = 0;
        float backButtonTextSize = 0;

        // Appearance-derived values are recomputed on a full pass (0x4) or an appearance change
        // (0x1); a view-model change alone (0x2) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {

                if (appearance != null) {
                    // read appearance.closeButtonEnabled
                    appearanceCloseButtonEnabled = appearance.getCloseButtonEnabled();
                    // read appearance.backButton
                    appearanceBackButton = appearance.getBackButton();
                    // read appearance.backButtonString
                    appearanceBackButtonString = appearance.getBackButtonString();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(appearanceCloseButtonEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read appearance.closeButtonEnabled ? View.VISIBLE : View.GONE
                appearanceCloseButtonEnabledViewVISIBLEViewGONE = ((appearanceCloseButtonEnabled) ? (View.VISIBLE) : (View.GONE));

                if (appearanceBackButton != null) {
                    // read appearance.backButton.iconUrl
                    backButtonIconUrl = appearanceBackButton.getIconUrl();
                    // read appearance.backButton.isSmallText
                    backButtonIsSmallText = appearanceBackButton.isSmallText();
                    // read appearance.backButton.text
                    backButtonText = appearanceBackButton.getText();
                    // read appearance.backButton.background
                    backButtonBackground = appearanceBackButton.getBackground();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(backButtonIsSmallText) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read appearance.backButton.iconUrl != null
                backButtonIconUrlNotNull = (backButtonIconUrl) != (null);
                // read appearance.backButton.isSmallText ? small text margin : normal text margin
                backButtonIsSmallTextSmallTextMarginNormalTextMargin = btnPrev.getResources().getDimension((backButtonIsSmallText) ? (R.dimen.form2_next_back_button_small_text_margin) : (R.dimen.form2_next_back_button_normal_text_margin));
            if((dirtyFlags & 0x5L) != 0) {
                if(backButtonIconUrlNotNull) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }

                if (backButtonText != null) {
                    // read appearance.backButton.text.size
                    backButtonTextSize = backButtonText.getSize();
                    // read appearance.backButton.text.weight
                    backButtonTextWeight = backButtonText.getWeight();
                    // read appearance.backButton.text.color
                    backButtonTextTextColor = backButtonText.getColor();
                    // read appearance.backButton.text.align
                    backButtonTextAlign = backButtonText.getAlign();
                }
                // read appearance.backButton.iconUrl != null ? View.VISIBLE : View.GONE
                backButtonIconUrlNotNullViewVISIBLEViewGONE = ((backButtonIconUrlNotNull) ? (View.VISIBLE) : (View.GONE));
                // read appearance.backButton.iconUrl != null ? icon text margin : 0.0f
                backButtonIconUrlNotNullIconTextMarginFloat00f = ((backButtonIconUrlNotNull) ? (mboundView3.getResources().getDimension(R.dimen.form2_navigation_button_icon_text_margin)) : (0.0f));

                if (backButtonTextWeight != null) {
                    // read appearance.backButton.text.weight.viewStyle
                    backButtonTextWeightViewStyle = backButtonTextWeight.getViewStyle();
                }
                if (backButtonTextAlign != null) {
                    // read appearance.backButton.text.align.viewTextAlign
                    backButtonTextAlignViewTextAlign = backButtonTextAlign.getViewTextAlign();
                }
                // The cast truncates the pixel dimension toward zero before it goes to setMargin;
                // for example, 12.75 becomes 12.
                backButtonIconUrlNotNullIconTextMarginInt = (int) backButtonIconUrlNotNullIconTextMarginFloat00f;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // One-time wiring on a full pass: the click listener, hiding the label when its
                // text is empty, and clipping btnPrev to its outline.
                this.btnPrev.setOnClickListener(mCallback1);
                TextViewBindingAdapterKt.setGoneIfEmpty(this.mboundView3, true);
            // setClipToOutline exists only from API level 21, so older builds skip it.
            if(getBuildSdkInt() >= 21) {
                    this.btnPrev.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Top and bottom padding share the single value derived from isSmallText.
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.btnPrev, backButtonIsSmallTextSmallTextMarginNormalTextMargin);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.btnPrev, backButtonIsSmallTextSmallTextMarginNormalTextMargin);
                ViewBindingAdapterKt.setBackgroundShape(this.btnPrev, backButtonBackground, null);
                this.composeView.setVisibility(appearanceCloseButtonEnabledViewVISIBLEViewGONE);
                this.mboundView2.setVisibility(backButtonIconUrlNotNullViewVISIBLEViewGONE);
                ImageViewBindingAdapterKt.loadImage(this.mboundView2, backButtonIconUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, appearanceBackButtonString);
                TextViewBindingAdapterKt.setTypeFace(this.mboundView3, backButtonTextWeightViewStyle);
                // TextView.setTextSize(float) treats the value as scaled pixels.
                this.mboundView3.setTextSize(backButtonTextSize);
                li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMargin(this.mboundView3, backButtonIconUrlNotNullIconTextMarginInt, null, null, null);
                TextViewBindingAdapterKt.setTextColor(this.mboundView3, backButtonTextTextColor, null, null);
            // setTextAlignment needs API level 17; below it the alignment value is not applied.
            if(getBuildSdkInt() >= 17) {
                        this.mboundView3.setTextAlignment(backButtonTextAlignViewTextAlign);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        Form2ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is copied to a local first, so a concurrent setViewModel cannot make it null
        // between the check and the call. With no view model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Every back-button click calls moveToPrevScreen(true); sourceId is not consulted
            // because this binding has only callback 1.
            viewModel.moveToPrevScreen(true);
        }
    }
}
