/*
 * Declares the data-binding holder for the size-variation cell over
 * R.layout.cell_ec_connect_size_variation_item. Five views arrive as resolved constructor
 * arguments and are exposed as final fields. The static inflate and bind methods go through
 * ViewDataBinding, which builds the layout's binding, and cast the result to this type. The
 * shorter overloads read the mapper first and forward a null component. getItem returns the mItem
 * field that the subclass's setItem fills.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell;

/**
 * Holds the views of the size variation cell and its item. The Impl fills them from a
 * YLValviLiaVariationCell.
 */
public abstract class CellValviLiaSizeVariationItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView noStockActiveImage;
    @NonNull
    public final ImageView noStockDefaultImage;
    @NonNull
    public final ImageView selectFrame;
    @NonNull
    public final ImageView typeFrame;
    @NonNull
    public final TextView typeText;

    /**
     * Stores the views in the order given. Callers must keep this exact order: four of the five
     * are ImageViews, so swapping them would still compile.
     */
    public CellValviLiaSizeVariationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView noStockActiveImage, ImageView noStockDefaultImage, ImageView selectFrame
        , ImageView typeFrame, TextView typeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noStockActiveImage = noStockActiveImage;
        this.noStockDefaultImage = noStockDefaultImage;
        this.selectFrame = selectFrame;
        this.typeFrame = typeFrame;
        this.typeText = typeText;
    }


    public abstract void setItem(YLValviLiaVariationCell Item);


    public YLValviLiaVariationCell getItem() {
        return mItem;
    }

    /**
     * Null until a subclass's setItem runs; getItem reads it directly.
     */
    protected YLValviLiaVariationCell mItem;

    @NonNull
    public static CellValviLiaSizeVariationItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // initializes DataBindingUtil before inflating
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CellValviLiaSizeVariationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // initializes DataBindingUtil before inflating
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        // Forwards to the two-argument inflate, which has no parent and so never attaches the
        // view.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static CellValviLiaSizeVariationItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding ViewDataBinding builds for this layout
        // is not of this type.
        return ((CellValviLiaSizeVariationItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_ec_connect_size_variation_item, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static CellValviLiaSizeVariationItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ((CellValviLiaSizeVariationItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_ec_connect_size_variation_item, null, false, component));
    }

    public static CellValviLiaSizeVariationItemBinding bind(@NonNull View view) {
        // initializes DataBindingUtil before binding
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        // Binds a view already inflated from the size-variation layout. The layout id decides
        // which binding is built.
        return bind(view, null);
    }

    @Deprecated
    public static CellValviLiaSizeVariationItemBinding bind(@NonNull View view, Object component) {
        return (CellValviLiaSizeVariationItemBinding)ViewDataBinding.bind(component, view, R.layout.cell_ec_connect_size_variation_item);
    }
}
