/*
 * Declares the data-binding base for the cell_shop layout. It keeps ten views of a shop list row
 * (name, info, distance, a favorite icon and their containers, a divider and a tag container) plus
 * the YLShopListCell variable. setCell, which applies a cell to these views, is left to a
 * subclass. The static inflate and bind overloads without a component pass null to the deprecated
 * overloads, which hand the cell_shop layout id to ViewDataBinding to create or find the binding.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell;

public abstract class CellShopBinding extends ViewDataBinding {
    @NonNull
    public final TextView distance;

    @NonNull
    public final FrameLayout distanceContainer;

    @NonNull
    public final FrameLayout divider;

    @NonNull
    public final ImageView favorite;

    @NonNull
    public final FrameLayout favoriteContainer;

    @NonNull
    public final TextView info;

    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final TextView name;

    @NonNull
    public final LinearLayout rightInfoContainer;

    @NonNull
    public final LinearLayout tagContainer;

    /**
     * Set through the subclass's setCell and returned by getCell; it stays null until a cell is
     * set.
     */
    protected YLShopListCell mCell;

    public CellShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView distance
        , FrameLayout distanceContainer
        , FrameLayout divider
        , ImageView favorite
        , FrameLayout favoriteContainer
        , TextView info
        , LinearLayout infoContainer
        , TextView name
        , LinearLayout rightInfoContainer
        , LinearLayout tagContainer
    ) {
        // The views are stored as given, with no null checks, so the @NonNull marks rely on the
        // caller.
        super(_bindingComponent, _root, _localFieldCount);
        this.distance = distance;
        this.distanceContainer = distanceContainer;
        this.divider = divider;
        this.favorite = favorite;
        this.favoriteContainer = favoriteContainer;
        this.info = info;
        this.infoContainer = infoContainer;
        this.name = name;
        this.rightInfoContainer = rightInfoContainer;
        this.tagContainer = tagContainer;
    }
    /**
     * Declared abstract, so the subclass decides how a new cell reaches the views.
     */
    public abstract void setCell(YLShopListCell cell);
    public YLShopListCell getCell() {
        return mCell;
    }
    @NonNull
    public static CellShopBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static CellShopBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller places the returned root itself.
        return inflate(inflater, null);
    }
    public static CellShopBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static CellShopBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the cell_shop layout under root, attaching it only when
        // attachToRoot is true, and returns its binding.
        return ViewDataBinding.<CellShopBinding>inflateInternal(inflater, R.layout.cell_shop, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CellShopBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<CellShopBinding>inflateInternal(inflater, R.layout.cell_shop, null, false, component);
    }
    @Deprecated
    public static CellShopBinding bind(@NonNull View view, Object component) {
        // Returns the binding for a view already inflated from cell_shop, cast to this type.
        return (CellShopBinding)ViewDataBinding.bind(component, view, R.layout.cell_shop);
    }
}
