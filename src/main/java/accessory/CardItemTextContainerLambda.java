/*
 * Replays a CardItemTextContainerKt.CardItemTextContainer call with the arguments captured at
 * construction and the composer supplied at invocation. The incoming changed argument is unboxed
 * and discarded. Only the stored $flags, with bit 0 set and passed through updateChangedFlags,
 * reach the call.
 */
package accessory;

import android.net.Uri;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.domain.entity.appearance.Image;
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor;
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.CardItemTextContainerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CardItemTextContainerLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final Y.v_2 $pageSwitcherState;
    public final x0.o_2 $modifier;
    public final Uri $image;
    public final Image $emptyImage;
    public final VerticalAlignment $alignment;
    public final OverlayColor $overlayColor;
    public final RectDp $shapeDp;
    public final List $topItems;
    public final List $bottomItems;
    public final kotlin.jvm.functions.Function3 $content;
    /**
     * $flags holds the changed-flags value captured with the other arguments; it is never modified
     * after construction, so every replay starts from the same bits.
     */
    public final int $flags;

    public CardItemTextContainerLambda(Y.v_2 pageSwitcherState, x0.o_2 modifier, Uri uri, Image image, VerticalAlignment verticalAlignment,
            OverlayColor overlayColor, RectDp rectDp, List topItems, List bottomItems, kotlin.jvm.functions.Function3 content, int flags) {
        // Arity two matches invoke's composer and changed arguments.
        super(2);
        this.$pageSwitcherState = pageSwitcherState;
        this.$modifier = modifier;
        this.$image = uri;
        this.$emptyImage = image;
        this.$alignment = verticalAlignment;
        this.$overlayColor = overlayColor;
        this.$shapeDp = rectDp;
        this.$topItems = topItems;
        this.$bottomItems = bottomItems;
        this.$content = content;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.n_2 composer = (l0.n_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set before RecomposeScopeImplKt.updateChangedFlags. For example, flags 0x30 become 0x31.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
        // Arguments go in the constructor's order, with the composer inserted just before the
        // updated flags.
        CardItemTextContainerKt.CardItemTextContainer(this.$pageSwitcherState, this.$modifier, this.$image, this.$emptyImage, this.$alignment,
                this.$overlayColor, this.$shapeDp, this.$topItems, this.$bottomItems, this.$content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
