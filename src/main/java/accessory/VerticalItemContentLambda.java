/*
 * Adapts the vertical item layout into a Function3 of a Modifier, a Composer and a changed int, so
 * that a container can supply the modifier. It records whether the modifier changed and decides
 * whether to skip. Otherwise it calls VerticalItemContentLayoutKt Contents with the captured
 * position, appearance, paddings and both slots.
 */
package accessory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;

public final class VerticalItemContentLambda extends Lambda implements Function3 {
    public final DisclosureIndicatorAppearance $appearance;
    public final float $endPadding;
    public final Function2 $leadingSlot;
    public final VerticalItemImagePosition $position;
    public final float $startPadding;
    public final Function2 $trailingSlot;

    public VerticalItemContentLambda(VerticalItemImagePosition verticalItemImagePosition, DisclosureIndicatorAppearance disclosureIndicatorAppearance, float startPadding, float endPadding, Function2 leadingSlot, Function2 trailingSlot) {
        super(3);
        this.$position = verticalItemImagePosition;
        this.$appearance = disclosureIndicatorAppearance;
        this.$startPadding = startPadding;
        this.$endPadding = endPadding;
        this.$leadingSlot = leadingSlot;
        this.$trailingSlot = trailingSlot;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        invoke((Modifier) modifier, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Modifier contentsModifier, Composer composer, int changed) {
        // A null contentsModifier fails here with an exception before any composition work.
        Intrinsics.checkNotNullParameter(contentsModifier, "contentsModifier");
        // When the caller left the modifier bits (mask 14) empty, they are filled from
        // composer.changed: 4 when the modifier differs from last time, 2 when it is the same. For
        // example, changed 0 becomes 2 for an unchanged modifier.
        if ((changed & 14) == 0) {
            changed |= ((Composer) composer).changed(contentsModifier) ? 4 : 2;
        }
        Composer composerImpl;
        // Skips only when changed & 91 equals 18 and the composer is skipping; changed 2 from the
        // step above gives 2, not 18, so that case always composes.
        if ((changed & 91) == 18 && (composerImpl = (Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Only the modifier bits (changed & 14) are carried into the Contents call, combined
            // with a fixed constant.
            VerticalItemContentLayoutKt._access$Contents_nSlTg7c(contentsModifier, this.$position, this.$appearance, this.$startPadding, this.$endPadding, this.$leadingSlot, this.$trailingSlot, composer, ((changed & 14) | 1769984));
        }
    }
}
