/*
 * Binds a TextComponentInfo onto a single TextView that is also the layout's root. It applies the
 * text, padding, top and bottom margins, font weight, size, colour, background shape and
 * alignment. setComponentInfo stores the value and sets dirty bit 0x1, invalidateAll sets bit 0x2,
 * and both request a rebind. executeBindings then takes and clears the bits under the lock and,
 * for either bit, re-reads the whole chain from componentInfo down. A null link in that chain
 * leaves the target values at null or 0; the view updates themselves still run.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;

public class ItemForm2TextComponentBindingImpl extends ItemForm2TextComponentBinding  {

    /**
     * The root view itself, in slot 0 of the mapped bindings, since this layout binds only one
     * view.
     */
    @NonNull
    public final android.widget.TextView contentText;

    public ItemForm2TextComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks for 1 bound view, the root, so the array has a single slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemForm2TextComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.contentText = (android.widget.TextView) bindings[0];
        this.contentText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which applies null/0 defaults if no component has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. executeBindings treats this like a componentInfo change and
                // re-applies every property.
                mDirtyFlags = 0x2L;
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
        // Only BR.componentInfo is accepted; other ids return false. A value of another type
        // throws ClassCastException at the cast.
        if (BR.componentInfo == variableId) {
            setComponentInfo((li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentInfo(@Nullable li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo ComponentInfo) {
        // The field is written outside the lock, which guards only the dirty bits.
        this.mComponentInfo = ComponentInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.componentInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setComponentInfo during this
            // pass sets a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All derived values start at null or 0, and each stays at that default when its source in
        // the chain is null.
        li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance componentInfoAppearancePadding = null;
        li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance componentInfoAppearanceMargin = null;
        int componentInfoAppearanceMarginBottom = 0;
        int componentInfoAppearanceMarginTop = 0;
        int componentInfoAppearancePaddingLeft = 0;
        int componentInfoAppearancePaddingBottom = 0;
        int componentInfoAppearancePaddingRight = 0;
        li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance componentInfoAppearanceText = null;
        li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance.Align componentInfoAppearanceTextAlign = null;
        java.lang.String componentInfoText = null;
        int componentInfoAppearancePaddingTop = 0;
        float componentInfoAppearanceTextSize = 0f;
        int componentInfoAppearanceTextAlignViewTextAlign = 0;
        li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance componentInfoAppearanceBackgroundShape = null;
        int componentInfoAppearanceTextColor = 0;
        li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance.Weight componentInfoAppearanceTextWeight = null;
        int componentInfoAppearanceTextStyleViewStyle = 0;
        li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo.Appearance componentInfoAppearance = null;
        // Read once into a local, so the whole pass works from one value even if the field is
        // replaced meanwhile.
        li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo componentInfo = mComponentInfo;

        if ((dirtyFlags & 0x3L) != 0) {

                // The text and appearance are read only when a component is set. Otherwise the
                // text stays null and every appearance value stays 0.
                if (componentInfo != null) {
                    // read componentInfo.text
                    componentInfoText = componentInfo.getText();
                    // read componentInfo.appearance
                    componentInfoAppearance = componentInfo.getAppearance();
                }

                if (componentInfoAppearance != null) {
                    // read componentInfo.appearance.text
                    componentInfoAppearanceText = componentInfoAppearance.getText();
                    // read componentInfo.appearance.margin
                    componentInfoAppearanceMargin = componentInfoAppearance.getMargin();
                    // read componentInfo.appearance.backgroundShape
                    componentInfoAppearanceBackgroundShape = componentInfoAppearance.getBackgroundShape();
                    // read componentInfo.appearance.padding
                    componentInfoAppearancePadding = componentInfoAppearance.getPadding();
                }

                if (componentInfoAppearanceText != null) {
                    // read componentInfo.appearance.text.align
                    componentInfoAppearanceTextAlign = componentInfoAppearanceText.getAlign();
                    // read componentInfo.appearance.text.size
                    componentInfoAppearanceTextSize = componentInfoAppearanceText.getSize();
                    // read componentInfo.appearance.text.color
                    componentInfoAppearanceTextColor = componentInfoAppearanceText.getColor();
                    // read componentInfo.appearance.text.weight
                    componentInfoAppearanceTextWeight = componentInfoAppearanceText.getWeight();
                }
                // Only the top and bottom margins are read from the appearance.
                if (componentInfoAppearanceMargin != null) {
                    // read componentInfo.appearance.margin.bottom
                    componentInfoAppearanceMarginBottom = componentInfoAppearanceMargin.getBottom();
                    // read componentInfo.appearance.margin.top
                    componentInfoAppearanceMarginTop = componentInfoAppearanceMargin.getTop();
                }
                if (componentInfoAppearancePadding != null) {
                    // read componentInfo.appearance.padding.left
                    componentInfoAppearancePaddingLeft = componentInfoAppearancePadding.getLeft();
                    // read componentInfo.appearance.padding.bottom
                    componentInfoAppearancePaddingBottom = componentInfoAppearancePadding.getBottom();
                    // read componentInfo.appearance.padding.right
                    componentInfoAppearancePaddingRight = componentInfoAppearancePadding.getRight();
                    // read componentInfo.appearance.padding.top
                    componentInfoAppearancePaddingTop = componentInfoAppearancePadding.getTop();
                }

                if (componentInfoAppearanceTextAlign != null) {
                    // read componentInfo.appearance.text.align.viewTextAlign
                    componentInfoAppearanceTextAlignViewTextAlign = componentInfoAppearanceTextAlign.getViewTextAlign();
                }
                if (componentInfoAppearanceTextWeight != null) {
                    // read componentInfo.appearance.text.weight.viewStyle
                    componentInfoAppearanceTextStyleViewStyle = componentInfoAppearanceTextWeight.getViewStyle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Left and right padding go through com.bumptech.glide.f_2.q and are written with
                // setPadding, reading the other three sides back from the view so that each call
                // changes one side. Top and bottom go straight to the library's ViewBindingAdapter
                // setters. Because each call re-reads the current sides, the right-padding call
                // sees the left value just written.
                this.contentText.setPadding(com.bumptech.glide.f_2.q(componentInfoAppearancePaddingLeft), this.contentText.getPaddingTop(), this.contentText.getPaddingRight(), this.contentText.getPaddingBottom());
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.contentText, componentInfoAppearancePaddingTop);
                int paddingRight = com.bumptech.glide.f_2.q(componentInfoAppearancePaddingRight);
                this.contentText.setPadding(this.contentText.getPaddingLeft(), this.contentText.getPaddingTop(), paddingRight, this.contentText.getPaddingBottom());
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.contentText, componentInfoAppearancePaddingBottom);
                // The text is null when no component is set.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, componentInfoText);
                TextViewBindingAdapterKt.setTypeFace(this.contentText, componentInfoAppearanceTextStyleViewStyle);
                this.contentText.setTextSize(componentInfoAppearanceTextSize);
                // The first and third slots are null, so only the top and bottom margins come from
                // the appearance.
                ViewBindingAdapterKt.setMarginsRelative2(this.contentText, null, componentInfoAppearanceMarginTop, null, componentInfoAppearanceMarginBottom);
                TextViewBindingAdapterKt.setTextColor(this.contentText, componentInfoAppearanceTextColor, null, null);
                // Fully qualified because two ViewBindingAdapterKt classes are in use: the
                // imported one sets margins, and this form2 one sets the background shape.
                li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt.setBackgroundShape(this.contentText, componentInfoAppearanceBackgroundShape, null);
                // setTextAlignment exists only from API 17.
                if(getBuildSdkInt() >= 17) {
                    this.contentText.setTextAlignment(componentInfoAppearanceTextAlignViewTextAlign);
                }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): componentInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
