/*
 * Captures every argument of HorizontalItemContentLayout_Bwz__tM at construction and replays them
 * in one call whenever it is invoked with a composer. The flags given to invoke are ignored. Only
 * the stored changed and changed1 go through RecomposeScopeImplKt.updateChangedFlags. The generic
 * invoke casts its two arguments and delegates to the typed one.
 */
package accessory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class HorizontalItemContentLambda extends kotlin.jvm.internal.Lambda implements Function2 {

    /**
     * Forwarded unchanged as the first argument of the layout call.
     */
    public final x0.o_2 modifier;

    /**
     * In the layout call firstDp is second, while secondDp and thirdDp are fifth and sixth, after
     * the position and indicator values. A change to either order must keep these slots lined up.
     */
    public final float firstDp;

    public final HorizontalItemImagePosition horizontalItemImagePosition;

    public final DisclosureIndicatorAppearance disclosureIndicatorAppearance;

    public final float secondDp;

    public final float thirdDp;

    /**
     * Both content functions and the three accessory lists are forwarded in the same order as
     * stored, after the three floats.
     */
    public final Function2 firstContent;

    public final Function2 secondContent;

    public final List firstAccessories;

    public final List secondAccessories;

    public final List thirdAccessories;

    /**
     * Stored once. invoke forwards it with bit 1 forced on and the other bits left as they are.
     */
    public final int changed;

    public final int changed1;

    public HorizontalItemContentLambda(x0.o_2 modifier, float firstDp, HorizontalItemImagePosition horizontalItemImagePosition, DisclosureIndicatorAppearance disclosureIndicatorAppearance, float secondDp, float thirdDp, Function2 firstContent, Function2 secondContent, List firstAccessories, List secondAccessories, List thirdAccessories, int changed, int changed1) {
        super(2);
        this.modifier = modifier;
        this.firstDp = firstDp;
        this.horizontalItemImagePosition = horizontalItemImagePosition;
        this.disclosureIndicatorAppearance = disclosureIndicatorAppearance;
        this.secondDp = secondDp;
        this.thirdDp = thirdDp;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.firstAccessories = firstAccessories;
        this.secondAccessories = secondAccessories;
        this.thirdAccessories = thirdAccessories;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * flags is never read, so the result depends only on the captured fields and the composer.
     */
    public final void invoke(l0.n_2 composer, int flags) {
        // changed has its low bit set before forwarding, so 0 becomes 1 and 6 becomes 7. changed1
        // is passed on unchanged. Both go through RecomposeScopeImplKt.updateChangedFlags.
        HorizontalItemContentLayoutKt.HorizontalItemContentLayout_Bwz__tM(this.modifier, this.firstDp, this.horizontalItemImagePosition, this.disclosureIndicatorAppearance, this.secondDp, this.thirdDp, this.firstContent, this.secondContent, this.firstAccessories, this.secondAccessories, this.thirdAccessories, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // obj must be an l0.n_2 and obj2 a Number, or the casts throw.
        invoke((l0.n_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
