/*
 * Holds the outcome of a measure pass: a list of laid-out items and a bottom coordinate, compared
 * by value. The nested LayoutItem describes one placed item.
 */
package app.atom.compose;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MeasureResult {
    public final List layoutItems;
    public final int bottom;

    /**
     * Takes bottom before the list, the reverse of the field and toString order; a null list
     * throws.
     */
    public MeasureResult(int bottom, List list) {
        Intrinsics.checkNotNullParameter(list, "layoutItems");
        this.layoutItems = list;
        this.bottom = bottom;
    }

    @Override
    public final int hashCode() {
        // The list's hash is weighted by 31 and bottom is added. An empty list hashes to 1 under
        // the List contract, so an empty list with bottom 400 gives 431.
        return Integer.hashCode(this.bottom) + (this.layoutItems.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MeasureResult(layoutItems=" + this.layoutItems + ", bottom=" + this.bottom + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeasureResult)) {
            return false;
        }
        MeasureResult measureResult = (MeasureResult) obj;
        // List equality calls each element's equals. LayoutItem keeps Object's identity equals, so
        // results holding separately built but identical LayoutItem objects are not equal.
        if (!Intrinsics.areEqual(this.layoutItems, measureResult.layoutItems)) {
            return false;
        }
        return this.bottom == measureResult.bottom;
    }

    /**
     * One measured item of the main space: its index in the space's items, its placeable, its left and
     * top in the space's content, and whether it is a group's frame or a group's child.
     */
    public static final class LayoutItem {
        public enum Type {
            GROUP,
            CHILD
        }

        private final int index;
        private final androidx.compose.ui.layout.Placeable placeable;
        private final int left;
        private final int top;
        private final Type type;

        /**
         * No argument is checked, so placeable and type may be null.
         */
        public LayoutItem(int index, androidx.compose.ui.layout.Placeable placeable, int left, int top, Type type) {
            this.index = index;
            this.placeable = placeable;
            this.left = left;
            this.top = top;
            this.type = type;
        }

        public int getIndex() {
            return index;
        }

        public androidx.compose.ui.layout.Placeable getPlaceable() {
            return placeable;
        }

        public int getLeft() {
            return left;
        }

        public int getTop() {
            return top;
        }

        public Type getType() {
            return type;
        }
    }
}
