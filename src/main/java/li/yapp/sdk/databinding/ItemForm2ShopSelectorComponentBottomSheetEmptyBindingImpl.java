/*
 * Binds a BottomSheetAppearance.Empty value onto a layout made of a root LinearLayout, a message
 * TextView and a Button. It copies text alignment, weight, size and colour, a start-drawable icon
 * URI and a background shape onto the two views. setAppearance stores the value and sets dirty bit
 * 0x1, invalidateAll sets bit 0x2, and both then request a rebind. executeBindings later takes and
 * clears those bits under the lock. Either bit re-applies every appearance property, but only bit
 * 0x2 turns on outline clipping for the button, so that step runs after an invalidation and not on
 * a plain appearance change.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt;

public class ItemForm2ShopSelectorComponentBottomSheetEmptyBindingImpl extends ItemForm2ShopSelectorComponentBottomSheetEmptyBinding  {

    /**
     * Message view, taken from slot 1 of the mapped bindings array; the button comes from slot 2
     * and is held by the superclass.
     */
    @NonNull
    public final android.widget.TextView emptyText;

    public ItemForm2ShopSelectorComponentBottomSheetEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 3 bound views. The private constructor reads the array as
        // slot 0 the LinearLayout root, slot 1 the message and slot 2 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemForm2ShopSelectorComponentBottomSheetEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            );
        this.button.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.emptyText = (android.widget.TextView) bindings[1];
        this.emptyText.setTag(null);
        // setRootTag links the root to this binding, and invalidateAll then schedules the first
        // full bind. If no appearance has been set yet, that bind applies the null/0 defaults.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2 is left. A pending 0x1 is not lost by
                // this, because executeBindings re-applies the appearance for any bit in 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.appearance is accepted; any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.appearance == variableId) {
            setAppearance((li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance.Empty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance.Empty Appearance) {
        // The field is written outside the lock, which guards only the dirty bits. Observers are
        // notified before the rebind is requested.
        this.mAppearance = Appearance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (local field count 0), so a field change never
        // marks it dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A setAppearance that
            // arrives during the bind therefore sets a fresh bit and gets another pass instead of
            // being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance.Empty appearance = mAppearance;
        // Every derived value starts at null or 0. A null appearance, or any null link below it,
        // keeps those defaults; for example, a missing text section gives size 0f, colour 0 and
        // alignment 0.
        li.yapp.sdk.features.form2.domain.entity.appearance.ButtonAppearance appearanceButton = null;
        li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance appearanceText = null;
        li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance appearanceButtonText = null;
        li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance appearanceButtonBackground = null;
        android.net.Uri appearanceButtonIconUrl = null;
        int appearanceTextColor = 0;
        li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance.Align appearanceTextAlign = null;
        float appearanceTextSize = 0f;
        li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance.Weight appearanceTextWeight = null;
        li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance.Weight appearanceButtonTextWeight = null;
        float appearanceButtonTextSize = 0f;
        int appearanceButtonTextColor = 0;
        li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance.Align appearanceButtonTextAlign = null;
        int appearanceTextAlignViewTextAlign = 0;
        int appearanceTextWeightViewStyle = 0;
        int appearanceButtonTextWeightViewStyle = 0;
        int appearanceButtonTextAlignViewTextAlign = 0;

        // Mask 0x3 covers both an appearance change (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (appearance != null) {
                    // read appearance.button
                    appearanceButton = appearance.getButton();
                    // read appearance.text
                    appearanceText = appearance.getText();
                }

                if (appearanceButton != null) {
                    // read appearance.button.text
                    appearanceButtonText = appearanceButton.getText();
                    // read appearance.button.background
                    appearanceButtonBackground = appearanceButton.getBackground();
                    // read appearance.button.iconUrl
                    appearanceButtonIconUrl = appearanceButton.getIconUrl();
                }
                if (appearanceText != null) {
                    // read appearance.text.color
                    appearanceTextColor = appearanceText.getColor();
                    // read appearance.text.align
                    appearanceTextAlign = appearanceText.getAlign();
                    // read appearance.text.size
                    appearanceTextSize = appearanceText.getSize();
                    // read appearance.text.weight
                    appearanceTextWeight = appearanceText.getWeight();
                }
                if (appearanceButtonText != null) {
                    // read appearance.button.text.weight
                    appearanceButtonTextWeight = appearanceButtonText.getWeight();
                    // read appearance.button.text.size
                    appearanceButtonTextSize = appearanceButtonText.getSize();
                    // read appearance.button.text.color
                    appearanceButtonTextColor = appearanceButtonText.getColor();
                    // read appearance.button.text.align
                    appearanceButtonTextAlign = appearanceButtonText.getAlign();
                }

                // Align and Weight are turned into the integer codes the views take, through
                // getViewTextAlign and getViewStyle. A null holder keeps 0.
                if (appearanceTextAlign != null) {
                    // read appearance.text.align.viewTextAlign
                    appearanceTextAlignViewTextAlign = appearanceTextAlign.getViewTextAlign();
                }
                if (appearanceTextWeight != null) {
                    // read appearance.text.weight.viewStyle
                    appearanceTextWeightViewStyle = appearanceTextWeight.getViewStyle();
                }
                if (appearanceButtonTextWeight != null) {
                    // read appearance.button.text.weight.viewStyle
                    appearanceButtonTextWeightViewStyle = appearanceButtonTextWeight.getViewStyle();
                }
                if (appearanceButtonTextAlign != null) {
                    // read appearance.button.text.align.viewTextAlign
                    appearanceButtonTextAlignViewTextAlign = appearanceButtonTextAlign.getViewTextAlign();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // setTextAlignment exists only from API 17, so on older builds the alignment stays
                // as the layout set it.
                if(getBuildSdkInt() >= 17) {
                    this.button.setTextAlignment(appearanceButtonTextAlignViewTextAlign);
                    this.emptyText.setTextAlignment(appearanceTextAlignViewTextAlign);
                }

                TextViewBindingAdapterKt.setTypeFace(this.button, appearanceButtonTextWeightViewStyle);
                this.button.setTextSize(appearanceButtonTextSize);
                // When the button section is absent, the icon URI passed here is null; the
                // remaining adapter arguments are always null.
                TextViewBindingAdapterKt.setDrawableStartUri(this.button, appearanceButtonIconUrl, null, null, null, null, null);
                TextViewBindingAdapterKt.setTextColor(this.button, appearanceButtonTextColor, null, null);
                ViewBindingAdapterKt.setBackgroundShape(this.button, appearanceButtonBackground, null);
                TextViewBindingAdapterKt.setTypeFace(this.emptyText, appearanceTextWeightViewStyle);
                this.emptyText.setTextSize(appearanceTextSize);
                TextViewBindingAdapterKt.setTextColor(this.emptyText, appearanceTextColor, null, null);
        }
        // Runs only for full invalidations (bit 0x2). setClipToOutline needs API 21 and clips the
        // button's drawing to its outline.
        if ((dirtyFlags & 0x2L) != 0) {
                if (getBuildSdkInt() >= 21) {
                    this.button.setClipToOutline(true);
                }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appearance
        flag 1 (0x2L): null
    flag mapping end*/
}
