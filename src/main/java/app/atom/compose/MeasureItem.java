/*
 * Holds one item to measure, its position index and its ViewBlueprint, with equality and hashing
 * taken from both.
 */
package app.atom.compose;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import kotlin.jvm.internal.Intrinsics;

public final class MeasureItem {
    public final int index;
    public final ViewBlueprint blueprint;

    /**
     * A null blueprint throws at construction; the index is stored as given, with no range check.
     */
    public MeasureItem(int i, ViewBlueprint viewBlueprint) {
        Intrinsics.checkNotNullParameter(viewBlueprint, "blueprint");
        this.index = i;
        this.blueprint = viewBlueprint;
    }

    @Override
    public final int hashCode() {
        // The index is weighted by 31 before the blueprint's hash is added. For index 2 the result
        // is 62 plus the blueprint's hash, so items with the same index and equal blueprints hash
        // alike.
        return this.blueprint.hashCode() + (Integer.hashCode(this.index) * 31);
    }

    @Override
    public final String toString() {
        int i = this.index;
        return "MeasureItem(index=" + i + ", blueprint=" + this.blueprint + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeasureItem)) {
            return false;
        }
        MeasureItem measureItem = (MeasureItem) obj;
        if (this.index != measureItem.index) {
            return false;
        }
        return Intrinsics.areEqual(this.blueprint, measureItem.blueprint);
    }
}
