/*
 * Holds a fixed lookup from integer binding ids to binding property names, filled once when the
 * class is loaded. Callers read names by id from the shared static SparseArray. The abstract class
 * declares no instance members, so it serves only as a holder for this table.
 */
package app.bindings;

import android.util.SparseArray;

public abstract class DataBindingMap {

    /**
     * Initial capacity 35 matches the 35 entries put below, ids 0 through 34, so filling it needs
     * no growth. For example, get(12) returns "isLoading", and an id outside 0..34 returns null.
     */
    public static final SparseArray bindingNames = new SparseArray(35);

    static {
        bindingNames.put(0, "_all");
        bindingNames.put(1, "appearance");
        bindingNames.put(2, "bottomSheetAppearance");
        bindingNames.put(3, "bottomSheetExpanded");
        bindingNames.put(4, "cell");
        bindingNames.put(5, "component");
        bindingNames.put(6, "componentInfo");
        bindingNames.put(7, "fieldInfo");
        bindingNames.put(8, "fromListOrConfirm");
        bindingNames.put(9, "groupName");
        bindingNames.put(10, "imageLabelsMargin");
        bindingNames.put(11, "info");
        bindingNames.put(12, "isLoading");
        bindingNames.put(13, "isSelected");
        bindingNames.put(14, "isSent");
        bindingNames.put(15, "isSubComponent");
        bindingNames.put(16, "item");
        bindingNames.put(17, "labelsBottomMargin");
        bindingNames.put(18, "labelsSideMargin");
        bindingNames.put(19, "onClickListener");
        bindingNames.put(20, "priceAndStockMargin");
        bindingNames.put(21, "priceInfo");
        bindingNames.put(22, "priceItem");
        bindingNames.put(23, "priceItemsGap");
        bindingNames.put(24, "readonly");
        bindingNames.put(25, "showDay");
        bindingNames.put(26, "showDivider");
        bindingNames.put(27, "showMonth");
        bindingNames.put(28, "showYear");
        bindingNames.put(29, "starCount");
        bindingNames.put(30, "subTitleAndTitleMargin");
        bindingNames.put(31, "text");
        bindingNames.put(32, "title");
        bindingNames.put(33, "titleAndPriceMargin");
        bindingNames.put(34, "viewModel");
    }
}
