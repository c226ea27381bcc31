/*
 * Holds the arguments of one VerticalItemContentLayoutKt withDisclosureIndicator call so that the
 * same call can be replayed as a Function2 of a Composer and an int. The boxed invoke unboxes both
 * values and delegates to the typed invoke. The typed invoke passes the stored leading slot,
 * appearance and paddings, plus both stored masks, back to that layout function.
 */
package accessory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DisclosureIndicatorLambda extends Lambda implements Function2 {
    public final DisclosureIndicatorAppearance $appearance;
    public final float $endPadding;
    public final Function2 $leadingSlot;
    /**
     * Both masks are fixed at construction and never written afterwards, so every replay starts
     * from the same values.
     */
    public final int $mask1;
    public final int $mask2;
    public final float $startPadding;

    public DisclosureIndicatorLambda(Function2 leadingSlot, DisclosureIndicatorAppearance disclosureIndicatorAppearance, float startPadding, float endPadding, int mask1, int mask2) {
        super(2);
        this.$leadingSlot = leadingSlot;
        this.$appearance = disclosureIndicatorAppearance;
        this.$startPadding = startPadding;
        this.$endPadding = endPadding;
        this.$mask1 = mask1;
        this.$mask2 = mask2;
    }

    /**
     * The changed argument must be a Number; any other type fails the cast with
     * ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The changed parameter is ignored here; only the stored masks reach the layout call.
     */
    public final void invoke(Composer composer, int changed) {
        // mask1 always gets bit 1 set before it goes through RecomposeScopeImplKt.updateChangedFlags. mask2 is forwarded
        // unchanged.
        int updatedMask = RecomposeScopeImplKt.updateChangedFlags(this.$mask1 | 1);
        DisclosureIndicatorAppearance disclosureIndicatorAppearance = this.$appearance;
        float startPadding = this.$startPadding;
        float endPadding = this.$endPadding;
        VerticalItemContentLayoutKt._access$withDisclosureIndicator_UuyPYSY(this.$leadingSlot, disclosureIndicatorAppearance, startPadding, endPadding, composer, updatedMask, this.$mask2);
    }
}
