/*
 * Receives a k1.j_2 value, takes its packed field a, and stores a height derived from it into
 * $accessoryState. The store goes through one of three CardItemTextContainerKt accessors chosen by
 * variant: 0 uses lambda$2, 1 uses lambda$5, and any other value, such as the 2 passed by
 * CardItemContentLambda, uses lambda$8. density and accessoryState are fixed at construction.
 */
package accessory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import l0.h0_2;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.CardItemTextContainerKt;

public final class CardItemTextLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int variant;
    public final k1.b_2 $density;
    public final h0_2 $accessoryState;

    public CardItemTextLambda(k1.b_2 density, h0_2 accessoryState, int variant) {
        super(1);
        this.variant = variant;
        this.$density = density;
        this.$accessoryState = accessoryState;
    }

    // The low 32 bits of the packed size hold the measured height.
    public final void updateHeight(long size) {
        int variant = this.variant;
        h0_2 accessoryState = this.$accessoryState;
        k1.b_2 density = this.$density;
        switch (variant) {
            case 0:
                // For a packed size of 0x00000064000000C8 the mask keeps 0xC8, which is 200. That
                // value is passed to density.M before being stored, and the upper 32 bits are
                // ignored.
                CardItemTextContainerKt._access$CardItemTextContainer$lambda$2(accessoryState, density.M((int) (size & 0xffffffffL)));
                return;
            case 1:
                CardItemTextContainerKt._access$CardItemTextContainer$lambda$5(accessoryState, density.M((int) (size & 0xffffffffL)));
                return;
            default:
                CardItemTextContainerKt._access$CardItemTextContainer$lambda$8(accessoryState, density.M((int) (size & 0xffffffffL)));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // All three branches are identical; variant only matters inside updateHeight.
        switch (this.variant) {
            case 0:
                updateHeight(((k1.j_2) obj).a);
                return Unit.INSTANCE;
            case 1:
                updateHeight(((k1.j_2) obj).a);
                return Unit.INSTANCE;
            default:
                updateHeight(((k1.j_2) obj).a);
                return Unit.INSTANCE;
        }
    }
}
