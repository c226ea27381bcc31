/*
 * Declares the views and variables of the point card layout, along with the entry points that
 * inflate it or bind to it. A subclass constructor sets the six view fields once. Subclasses fill
 * the component and view model through the abstract setters, and callers read them back through
 * the getters. The inflate and bind overloads that take no component pass null to the versions
 * that do, which go through ViewDataBinding with R.layout.cell_point_card and cast the result to
 * this type.
 */
package li.yapp.sdk.databinding;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class CellPointCardBinding extends ViewDataBinding {

    // variables
    @androidx.annotation.Nullable
    protected li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Component mComponent;
    @androidx.annotation.Nullable
    protected li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel mViewModel;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cellContainer;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout contentContainer;
    @androidx.annotation.NonNull
    public final android.widget.ImageView image;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout pointContainer;
    @androidx.annotation.NonNull
    public final androidx.compose.ui.platform.ComposeView pointGaugeLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView text;

    /**
     * _localFieldCount is how many observable fields the subclass watches; the point card
     * implementation passes 0. The view arguments map in order onto the final fields below.
     */
    public CellPointCardBinding(Object _bindingComponent,
        android.view.View _root, int _localFieldCount, androidx.cardview.widget.CardView cellContainer,
        android.widget.FrameLayout contentContainer, android.widget.ImageView image,
        android.widget.LinearLayout pointContainer, androidx.compose.ui.platform.ComposeView pointGaugeLayout,
        android.widget.TextView text) {
        // The superclass must be set up before the view fields are assigned, so this call comes
        // first.
        super(_bindingComponent, _root, _localFieldCount);
        this.cellContainer = cellContainer;
        this.contentContainer = contentContainer;
        this.image = image;
        this.pointContainer = pointContainer;
        this.pointGaugeLayout = pointGaugeLayout;
        this.text = text;
    }

    /**
     * Implementations decide whether storing a component also marks the binding dirty and
     * schedules a rebind.
     */
    public abstract void setComponent(@androidx.annotation.Nullable li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Component Component);

    @androidx.annotation.Nullable
    public li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Component getComponent() {
        return mComponent;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel viewModel);

    @androidx.annotation.Nullable
    public li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel getViewModel() {
        return mViewModel;
    }

    @androidx.annotation.NonNull
    public static CellPointCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        // Passes a null binding component, so inflation runs without one.
        return inflate(inflater, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static CellPointCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return inflate(inflater, null);
    }

    public static CellPointCardBinding bind(@androidx.annotation.NonNull android.view.View view) {
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return bind(view, null);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static CellPointCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast holds only when this layout resolves to a CellPointCardBinding subclass.
        // attachToRoot controls whether the inflated view is added to root.
        return (CellPointCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cell_point_card, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static CellPointCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and never attaches the view, so the caller must add the root
        // view itself.
        return (CellPointCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cell_point_card, null, false, component);
    }

    @Deprecated
    public static CellPointCardBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // Binds a view already inflated from R.layout.cell_point_card, and the cast relies on the
        // view coming from that layout.
        return (CellPointCardBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.cell_point_card);
    }
}
