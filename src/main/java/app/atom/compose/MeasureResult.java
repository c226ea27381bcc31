package app.atom.compose;

import java.util.List;

/**
 * Result of a measure pass: the laid-out items and a bottom value. Two results are equal only if
 * both the list contents and bottom match.
 */
public final class MeasureResult {
    public final List layoutItems;
    public final int bottom;

    /**
     * The constructor takes bottom first and the list second, the reverse of the field order.
     */
    public MeasureResult(int i, List list) {
        m9.a_2.i(list, "layoutItems");
        this.layoutItems = list;
        this.bottom = i;
    }

    @Override
    public final int hashCode() {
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
        if (!m9.a_2.b(this.layoutItems, measureResult.layoutItems)) {
            return false;
        }
        return this.bottom == measureResult.bottom;
    }
}
