/*
 * Renders one point card component. Its appearance drives the card color, corner radius,
 * elevation, margins and padding. Its text appearance drives the text alignment, size, style and
 * color. The component's runtime type decides which of the text view, the point container and the
 * gauge view is shown. setComponent stores the component and sets dirty bit 0x1, and invalidateAll
 * sets bit 0x4. executeBindings takes the flags under the lock, derives every value and writes all
 * of them to the views whenever either bit is set. setViewModel only stores its argument, and
 * executeBindings never reads it.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

public class CellPointCardBindingImpl extends CellPointCardBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view has no binding expression, so it alone is found by id, at slot 5.
        sViewsWithIds.put(R.id.image, 5);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until the first pass clears
     * it.
     */
    public long mDirtyFlags = -1L;

    public CellPointCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, are filled from the layout and unpacked by index in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CellPointCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears tags on the five views bound by expressions; the image view, found by id, keeps
        // its tag.
        this.cellContainer.setTag(null);
        this.contentContainer.setTag(null);
        this.pointContainer.setTag(null);
        this.pointGaugeLayout.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full invalidation; together with 0x1 it forms the 0x5 mask that
                // gates every read and view update.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables are accepted, component and viewModel; any other id returns false.
        if (BR.component == variableId) {
            setComponent((li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Component) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(@Nullable li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Component Component) {
        this.mComponent = Component;
        synchronized(this) {
            // Bit 0x1 causes every view attribute to be rewritten on the next pass, the same as a
            // full invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.component);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel ViewModel) {
        // Only stores the reference; unlike setComponent it sets no dirty bit and requests no
        // rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never set dirty bits here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps bits set during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Component component = mComponent;
        int componentTextVisibilityGone = 0;
        android.graphics.Rect componentComponentAppearancePadding = null;
        float textAppearanceSize = 0;
        float componentComponentAppearanceCornerRadius = 0;
        int componentComponentAppearanceColor = 0;
        android.graphics.Rect componentComponentAppearanceMargin = null;
        int componentTextVisibility = 0;
        java.lang.String componentText = null;
        li.yapp.sdk.features.point2.domain.entity.ComponentAppearance componentComponentAppearance = null;
        li.yapp.sdk.features.point2.domain.entity.TextAppearance componentTextAppearance = null;
        int componentGaugeVisibility = 0;
        float componentComponentAppearanceElevation = 0;
        boolean componentGaugeComponentJavaLangObjectComponentGaugeComponent = false;
        boolean componentPointComponentJavaLangObjectComponentPointComponent = false;
        int componentTextAppearanceAlign = 0;
        int componentTextAppearanceStyle = 0;
        int componentPointVisibility = 0;
        int componentTextAppearanceColor = 0;
        boolean componentTextComponentJavaLangObjectComponentTextComponent = false;
        int componentComponentAppearanceMarginGetTop = 0;
        int componentComponentAppearanceMarginGetBottom = 0;
        int componentComponentAppearancePaddingGetRight = 0;
        int componentComponentAppearancePaddingGetLeft = 0;
        int componentComponentAppearanceMarginGetLeft = 0;
        int componentComponentAppearancePaddingGetBottom = 0;
        int componentComponentAppearanceMarginGetRight = 0;
        int componentComponentAppearancePaddingGetTop = 0;

        // With a null component all three instanceof tests are false, so the gauge, point and text
        // views all become GONE, while color, size, radius, elevation, margins and padding stay 0.
        if ((dirtyFlags & 0x5L) != 0) {


                if (component != null) {
                    // read component.text
                    componentText = component.getText();
                    // read component.componentAppearance
                    componentComponentAppearance = component.getComponentAppearance();
                    // read component.textAppearance
                    componentTextAppearance = component.getTextAppearance();
                }
                // read component is PointCardLayout.GaugeComponent
                componentGaugeComponentJavaLangObjectComponentGaugeComponent = (component) instanceof li.yapp.sdk.features.point2.domain.entity.PointCardLayout.GaugeComponent;
                // read component is PointCardLayout.PointComponent
                componentPointComponentJavaLangObjectComponentPointComponent = (component) instanceof li.yapp.sdk.features.point2.domain.entity.PointCardLayout.PointComponent;
                // read component is PointCardLayout.TextComponent
                componentTextComponentJavaLangObjectComponentTextComponent = (component) instanceof li.yapp.sdk.features.point2.domain.entity.PointCardLayout.TextComponent;

                // record the component type in the flags; textVisibility is read only for text and point components
                if (componentTextComponentJavaLangObjectComponentTextComponent) {
                    // The type results are stored as local bits: 0x40 for a text component and
                    // 0x20 otherwise, 0x10 or 0x8 for a point component, 0x100 or 0x80 for a
                    // gauge. They steer later reads in this pass and are never written back to
                    // mDirtyFlags.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
                if (componentPointComponentJavaLangObjectComponentPointComponent) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
                if (componentGaugeComponentJavaLangObjectComponentGaugeComponent) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }


            // read component is PointCardLayout.GaugeComponent ? View.VISIBLE : View.GONE
            componentGaugeVisibility = ((componentGaugeComponentJavaLangObjectComponentGaugeComponent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // A null appearance leaves color, elevation and corner radius at 0 and both Rects
                // null, so the side reads below are skipped and every side stays 0.
                if (componentComponentAppearance != null) {
                    // read component.componentAppearance.padding
                    componentComponentAppearancePadding = componentComponentAppearance.getPadding();
                    // read component.componentAppearance.color
                    componentComponentAppearanceColor = componentComponentAppearance.getColor();
                    // read component.componentAppearance.elevation
                    componentComponentAppearanceElevation = componentComponentAppearance.getElevation();
                    // read component.componentAppearance.cornerRadius
                    componentComponentAppearanceCornerRadius = componentComponentAppearance.getCornerRadius();
                    // read component.componentAppearance.margin
                    componentComponentAppearanceMargin = componentComponentAppearance.getMargin();
                }

                if (componentComponentAppearancePadding != null) {
                    // read component.componentAppearance.padding.left
                    componentComponentAppearancePaddingGetLeft = componentComponentAppearancePadding.left;
                    // read component.componentAppearance.padding.top
                    componentComponentAppearancePaddingGetTop = componentComponentAppearancePadding.top;
                    // read component.componentAppearance.padding.right
                    componentComponentAppearancePaddingGetRight = componentComponentAppearancePadding.right;
                    // read component.componentAppearance.padding.bottom
                    componentComponentAppearancePaddingGetBottom = componentComponentAppearancePadding.bottom;
                }

                if (componentComponentAppearanceMargin != null) {
                    // read component.componentAppearance.margin.top
                    componentComponentAppearanceMarginGetTop = componentComponentAppearanceMargin.top;
                    // read component.componentAppearance.margin.left
                    componentComponentAppearanceMarginGetLeft = componentComponentAppearanceMargin.left;
                    // read component.componentAppearance.margin.bottom
                    componentComponentAppearanceMarginGetBottom = componentComponentAppearanceMargin.bottom;
                    // read component.componentAppearance.margin.right
                    componentComponentAppearanceMarginGetRight = componentComponentAppearanceMargin.right;
                }

                // A null text appearance leaves size, color, align and style all at 0.
                if (componentTextAppearance != null) {
                    // read component.textAppearance.size
                    textAppearanceSize = componentTextAppearance.getSize();
                    // read component.textAppearance.color
                    componentTextAppearanceColor = componentTextAppearance.getColor();
                    // read component.textAppearance.align
                    componentTextAppearanceAlign = componentTextAppearance.getAlign();
                    // read component.textAppearance.style
                    componentTextAppearanceStyle = componentTextAppearance.getStyle();
                }
        }
        // Mask 0x50 tests the text bit 0x40 and the point bit 0x10, so textVisibility is read only
        // for those two types. Example: a GaugeComponent sets 0x20, 0x8 and 0x100, so this block
        // is skipped and the value stays 0.
        if ((dirtyFlags & 0x50L) != 0) {

                if (component != null) {
                    // read component.textVisibility
                    componentTextVisibility = component.getTextVisibility();
                }
        }
        // Example: a PointComponent whose textVisibility is View.VISIBLE shows pointContainer and
        // hides the text view; a TextComponent does the reverse. Any other type hides both.
        if ((dirtyFlags & 0x5L) != 0) {

                // read component is PointCardLayout.PointComponent ? component.textVisibility : View.GONE
                componentPointVisibility = ((componentPointComponentJavaLangObjectComponentPointComponent) ? (componentTextVisibility) : (android.view.View.GONE));
                // read component is PointCardLayout.TextComponent ? component.textVisibility : View.GONE
                componentTextVisibilityGone = ((componentTextComponentJavaLangObjectComponentTextComponent) ? (componentTextVisibility) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A missing appearance yields color 0, which is fully transparent in ARGB.
            this.cellContainer.setCardBackgroundColor(componentComponentAppearanceColor);
            li.yapp.sdk.core.presentation.view.util.binding.CardViewBindingAdapterKt.setCardCornerRadiusPercent(this.cellContainer, componentComponentAppearanceCornerRadius);
            li.yapp.sdk.core.presentation.view.util.binding.CardViewBindingAdapterKt.setCardElevationDp(this.cellContainer, componentComponentAppearanceElevation);
            // Margins go in left, top, right, bottom order, read from the appearance Rect or 0
            // when it is absent.
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMarginsRelative2(this.cellContainer, componentComponentAppearanceMarginGetLeft, componentComponentAppearanceMarginGetTop, componentComponentAppearanceMarginGetRight, componentComponentAppearanceMarginGetBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.contentContainer, componentComponentAppearancePaddingGetLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.contentContainer, componentComponentAppearancePaddingGetTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.contentContainer, componentComponentAppearancePaddingGetRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.contentContainer, componentComponentAppearancePaddingGetBottom);
            this.pointContainer.setVisibility(componentPointVisibility);
            // The same align value sets the point container's layout gravity and the text view's
            // own gravity, so points and plain text line up alike.
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setLayoutGravity(this.pointContainer, componentTextAppearanceAlign);
            this.pointGaugeLayout.setVisibility(componentGaugeVisibility);
            this.text.setGravity(componentTextAppearanceAlign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, componentText);
            this.text.setVisibility(componentTextVisibilityGone);
            // setTextSize with a single float argument uses scaled-pixel units, and a missing text
            // appearance gives size 0.
            this.text.setTextSize((float) textAppearanceSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextStyle(this.text, componentTextAppearanceStyle);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.text, componentTextAppearanceColor, null, null);
        }
    }
}
