package accessory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ca.m_2;
import l0.n_2;
import l0.r_2;
import t0.b_2;
import x0.o_2;

import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.OuterAccessoryContainerKt;

/**
 * Chooses between drawing the item content directly and wrapping it in an outer accessory
 * container, depending on whether the accessory list is empty.
 */
public final class VerticalItemBodyLambda extends m_2 implements Function2 {
    public final List $accessories;
    public final DisclosureIndicatorAppearance $appearance;
    public final float $endPadding;
    public final Function2 $leadingSlot;
    public final o_2 $modifier;
    public final VerticalItemImagePosition $position;
    public final float $startPadding;
    public final Function2 $trailingSlot;

    public VerticalItemBodyLambda(List list, o_2 modifier, VerticalItemImagePosition verticalItemImagePosition, DisclosureIndicatorAppearance disclosureIndicatorAppearance, float startPadding, float endPadding, b_2 leadingSlot, b_2 trailingSlot) {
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
        invoke((n_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(n_2 composer, int changed) {
        r_2 composerImpl;
        // Q() replaces the whole body only when (changed & 11) == 2 and B() returns true.
        if ((changed & 11) == 2 && (composerImpl = (r_2) composer).B()) {
            composerImpl.Q();
        } else {
            final VerticalItemImagePosition verticalItemImagePosition = this.$position;
            final DisclosureIndicatorAppearance disclosureIndicatorAppearance = this.$appearance;
            final float startPadding = this.$startPadding;
            final float endPadding = this.$endPadding;
            final Function2 leadingSlot = this.$leadingSlot;
            final Function2 trailingSlot = this.$trailingSlot;
            // The content lambda is built once and used by both branches, so position, appearance,
            // paddings and slots are the same with or without accessories.
            b_2 contentLambda = C.p_2.g(composer, -1225024393, new VerticalItemContentLambda(verticalItemImagePosition, disclosureIndicatorAppearance, startPadding, endPadding, leadingSlot, trailingSlot));
            // A null accessory list throws NullPointerException here. Only an empty list takes the
            // plain path.
            boolean hasAccessories = !this.$accessories.isEmpty();
            o_2 modifier = this.$modifier;
            if (hasAccessories) {
                r_2 groupComposer = (r_2) composer;
                // Each branch opens its own group with a distinct key and closes it with t(false)
                // before leaving. A new branch must keep this pairing. The return makes the
                // branches exclusive.
                groupComposer.W(-1731054224);
                OuterAccessoryContainerKt.OuterAccessoryContainer(modifier, this.$accessories, C.p_2.g(groupComposer, -2045133875, new OuterAccessoryLambda(contentLambda, 1)), groupComposer, 448);
                groupComposer.t(false);
                return;
            }
            r_2 plainComposer = (r_2) composer;
            plainComposer.W(-1731053895);
            // Without accessories the content gets this lambda's modifier directly instead of the
            // modifier supplied by the container.
            contentLambda.invoke(modifier, plainComposer, 48);
            plainComposer.t(false);
        }
    }
}
