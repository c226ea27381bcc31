/*
 * Abstract data binding base for the cell_shop_section layout. It holds the section container and
 * text views plus the bound YLShopSectionCell, and a subclass must supply setCell. The inflate and
 * bind overloads all route through ViewDataBinding with R.layout.cell_shop_section, and the
 * overloads without a component pass null.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell;

public abstract class CellShopSectionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout sectionContainer;
    @NonNull
    public final android.widget.TextView sectionText;

    /**
     * Returned by getCell and starts as null. Assigning it is left to subclasses.
     */
    protected li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell mCell;

    public CellShopSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout sectionContainer, android.widget.TextView sectionText) {
        // _localFieldCount is the number of observable fields the subclass tracks, passed through
        // to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionContainer = sectionContainer;
        this.sectionText = sectionText;
    }

    @NonNull
    public static CellShopSectionBinding inflate(@NonNull android.view.LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static CellShopSectionBinding inflate(@NonNull android.view.LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot,
            Object component) {
        // inflateInternal inflates the layout and returns its binding. attachToRoot decides
        // whether the view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_shop_section, root, attachToRoot, component);
    }

    @NonNull
    public static CellShopSectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static CellShopSectionBinding inflate(@NonNull android.view.LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_shop_section, null, false, component);
    }

    public static CellShopSectionBinding bind(@NonNull android.view.View view) {
        return bind(view, null);
    }

    @Deprecated
    public static CellShopSectionBinding bind(@NonNull android.view.View view,
            Object component) {
        // ViewDataBinding.bind returns the binding for view under this layout id. The cast assumes
        // that id maps to this class.
        return (CellShopSectionBinding) ViewDataBinding.bind(component, view, R.layout.cell_shop_section);
    }

    public abstract void setCell(YLShopSectionCell cell);

    public YLShopSectionCell getCell() {
        return mCell;
    }
}
