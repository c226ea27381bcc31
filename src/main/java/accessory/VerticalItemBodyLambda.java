/*
 * Composes a vertical item's content layout, optionally surrounded by outer accessories. The typed
 * invoke builds one composable lambda from VerticalItemContentLambda with the captured position,
 * appearance, paddings and slots. It then either passes that lambda to OuterAccessoryContainer
 * through OuterAccessoryLambda, or calls it itself with the captured modifier. Both paths open
 * separate replaceable groups with their own keys, and the skip check runs before any of this.
 */
package accessory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.OuterAccessoryContainerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class VerticalItemBodyLambda extends Lambda implements Function2 {
    public final List $accessories;
    public final DisclosureIndicatorAppearance $appearance;
    public final float $endPadding;
    public final Function2 $leadingSlot;
    /**
     * Applied to the outer container when accessories exist; otherwise it is handed straight to
     * the content lambda as its contentsModifier.
     */
    public final Modifier $modifier;
    public final VerticalItemImagePosition $position;
    public final float $startPadding;
    public final Function2 $trailingSlot;

    public VerticalItemBodyLambda(List list, Modifier modifier, VerticalItemImagePosition verticalItemImagePosition, DisclosureIndicatorAppearance disclosureIndicatorAppearance, float startPadding, float endPadding, Function2 leadingSlot, Function2 trailingSlot) {
        super(2);
        this.$accessories = list;
        this.$modifier = modifier;
        this.$position = verticalItemImagePosition;
        this.$appearance = disclosureIndicatorAppearance;
        this.$startPadding = startPadding;
        this.$endPadding = endPadding;
        this.$leadingSlot = leadingSlot;
        this.$trailingSlot = trailingSlot;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        Composer composerImpl;
        // Nothing is redone only when changed & 11 equals 2 and the composer is skipping; for
        // example changed 10 gives 10 & 11 = 10, so it composes.
        if ((changed & 11) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            final VerticalItemImagePosition verticalItemImagePosition = this.$position;
            final DisclosureIndicatorAppearance disclosureIndicatorAppearance = this.$appearance;
            final float startPadding = this.$startPadding;
            final float endPadding = this.$endPadding;
            final Function2 leadingSlot = this.$leadingSlot;
            final Function2 trailingSlot = this.$trailingSlot;
            // The content lambda is created on each non-skipped run before the branch, so both
            // paths render with the same layout arguments.
            ComposableLambda contentLambda = ComposableLambdaKt.composableLambda(composer, -1225024393, true, new VerticalItemContentLambda(verticalItemImagePosition, disclosureIndicatorAppearance, startPadding, endPadding, leadingSlot, trailingSlot));
            // An empty accessory list selects the plain path; a null list would throw
            // NullPointerException here.
            boolean hasAccessories = !this.$accessories.isEmpty();
            Modifier modifier = this.$modifier;
            if (hasAccessories) {
                Composer groupComposer = (Composer) composer;
                groupComposer.startReplaceableGroup(-1731054224);
                // Here the modifier goes to the container rather than to contentLambda, which
                // OuterAccessoryLambda wraps with variant 1.
                OuterAccessoryContainerKt.OuterAccessoryContainer(modifier, this.$accessories, (Function3) ComposableLambdaKt.composableLambda(groupComposer, -2045133875, true, new OuterAccessoryLambda(contentLambda, 1)), groupComposer, 448);
                groupComposer.endReplaceableGroup();
                return;
            }
            Composer plainComposer = (Composer) composer;
            plainComposer.startReplaceableGroup(-1731053895);
            // Without accessories, the modifier is passed as the Function3's first argument with
            // changed 48.
            contentLambda.invoke(modifier, plainComposer, 48);
            plainComposer.endReplaceableGroup();
        }
    }
}
