/*
 * Picks what the horizontal-scroll block shows for a given content value. Null content gives a
 * spacer sized from the blueprint, and an empty item list gives a different spacer. Any other
 * content gives an AtomContainer styled by the blueprint's background, border, margin, corner
 * radius and elevation, with AtomContainerContentLambda as its body. Each branch sits in its own
 * replace group with its own key, so switching between these states replaces the emitted nodes
 * instead of mixing them.
 */
package app.carousel;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import lambdas.ComposableLambdaBase;

import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainerKt;

// コンテントの有無に応じて空の領域か AtomContainer を描画する
public final class HorizontalScrollContentLambda extends ComposableLambdaBase implements Function3 {
    public final HorizontalScrollBlockViewBlueprint blueprint;
    public final Function4 innerContent;

    public HorizontalScrollContentLambda(HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint, Function4 composableFunction4) {
        super(3);
        this.blueprint = horizontalScrollBlockViewBlueprint;
        this.innerContent = composableFunction4;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        HorizontalScrollBlockViewBlueprint.Content content = (HorizontalScrollBlockViewBlueprint.Content) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        // When flags & 14 is 0, the content's state is filled in from composer.changed: 4 if
        // changed, 2 if not. For example, flags 16 with unchanged content give 18, and 18 & 91 =
        // 18 allows the skip below.
        int iG = (iIntValue & 14) == 0 ? (composer.changed(content) ? 4 : 2) | iIntValue : iIntValue;
        if ((iG & 91) == 18) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // modifierC is built once from Modifier.Companion and d_2.c with 1.0, and all three
        // branches use it.
        Modifier modifierC = androidx.compose.foundation.layout.d_2.c(Modifier.Companion, 1.0f);
        HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint = this.blueprint;
        if (content == null) {
            Composer composerImpl2 = composer;
            composerImpl2.startReplaceGroup(911104561);
            // The spacer's value is the reciprocal of getItemWidthFractionHint, passed with
            // modifierC to layout a_2.f.
            SpacerKt.Spacer(androidx.compose.foundation.layout.a_2.f(modifierC, 1 / horizontalScrollBlockViewBlueprint.getItemWidthFractionHint()), composerImpl2, 0);
            composerImpl2.endReplaceGroup();
            return Unit.INSTANCE;
        }
        // Non-null content with no items gets a spacer made from d_2.q instead of an empty
        // container.
        if (content.getItems().isEmpty()) {
            Composer composerImpl3 = composer;
            composerImpl3.startReplaceGroup(911104861);
            SpacerKt.Spacer(androidx.compose.foundation.layout.d_2.q(modifierC), composerImpl3, 0);
            composerImpl3.endReplaceGroup();
            return Unit.INSTANCE;
        }
        Composer composerImpl4 = composer;
        composerImpl4.startReplaceGroup(911105083);
        // Margin comes from the blueprint, the next rect is RectDp EMPTY and alignment is fixed to
        // Top. The body lambda is wrapped under key -665113128 with tracking enabled, and it
        // receives the same blueprint and innerContent this object holds.
        AtomContainerKt.AtomContainer_FB47Q2w(modifierC, null, horizontalScrollBlockViewBlueprint.getBackground(), VerticalAlignment.Top, horizontalScrollBlockViewBlueprint.getBorder(), horizontalScrollBlockViewBlueprint.getMargin(), RectDp.Companion.getEMPTY(), horizontalScrollBlockViewBlueprint.getCornerRadius_La96OBg(), horizontalScrollBlockViewBlueprint.getElevation_La96OBg(), null, (Function3) ComposableLambdaKt.composableLambda(composerImpl4, -665113128, true, new AtomContainerContentLambda(horizontalScrollBlockViewBlueprint, content, this.innerContent)), composerImpl4, 1575942, 6, 514);
        composerImpl4.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
