package app.carousel;

import composition.ComposableLambdaKt;

import functions.ComposableFunction3;
import functions.ComposableFunction4;

import kotlin.Unit;

import lambdas.ComposableLambdaBase;

import runtime.Composer;
import runtime.ComposerImpl;

import ui.EmptyModifier;
import ui.Modifier;

import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainerKt;

// コンテントの有無に応じて空の領域か AtomContainer を描画する
public final class HorizontalScrollContentLambda extends ComposableLambdaBase implements ComposableFunction3 {
    public final HorizontalScrollBlockViewBlueprint blueprint;
    public final ComposableFunction4 innerContent;

    public HorizontalScrollContentLambda(HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint, ComposableFunction4 composableFunction4) {
        super(3);
        this.blueprint = horizontalScrollBlockViewBlueprint;
        this.innerContent = composableFunction4;
    }

    @Override // functions.ComposableFunction3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        HorizontalScrollBlockViewBlueprint.Content content = (HorizontalScrollBlockViewBlueprint.Content) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        // When the caller gave no change bits for content (flags masked with 14 are 0), they are
        // computed here: 4 if content changed, 2 if not. For example, flags 0 with unchanged
        // content gives 2.
        int iG = (iIntValue & 14) == 0 ? (((ComposerImpl) composer).changed(content) ? 4 : 2) | iIntValue : iIntValue;
        // The body is skipped only when the result masked with 91 equals 18 and the composer is
        // skipping. Changed content sets 4 instead of 2, so it always recomposes.
        if ((iG & 91) == 18) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Modifier modifierC = androidx.compose.foundation.layout.d_2.c(EmptyModifier.INSTANCE, 1.0f);
        HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint = this.blueprint;
        // Null content leaves a placeholder sized from the reciprocal of the width hint; for
        // example, a hint of 0.25 gives 4.
        if (content == null) {
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            // Each branch opens a group with its own key. Switching between null, empty and filled
            // content therefore never reuses another branch's slots.
            composerImpl2.startGroup(911104561);
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.a_2.f(modifierC, 1 / horizontalScrollBlockViewBlueprint.getItemWidthFractionHint()), composerImpl2);
            composerImpl2.endGroup(false);
            return Unit.INSTANCE;
        }
        // An empty item list gets its own placeholder and never builds AtomContainer.
        if (content.getItems().isEmpty()) {
            ComposerImpl composerImpl3 = (ComposerImpl) composer;
            composerImpl3.startGroup(911104861);
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.q(modifierC), composerImpl3);
            composerImpl3.endGroup(false);
            return Unit.INSTANCE;
        }
        ComposerImpl composerImpl4 = (ComposerImpl) composer;
        composerImpl4.startGroup(911105083);
        // Top alignment and an empty rect are fixed here. Background, border, margin, corner
        // radius and elevation come from the blueprint.
        AtomContainerKt.AtomContainer_FB47Q2w(modifierC, null, horizontalScrollBlockViewBlueprint.getBackground(), VerticalAlignment.Top, horizontalScrollBlockViewBlueprint.getBorder(), horizontalScrollBlockViewBlueprint.getMargin(), RectDp.Companion.getEMPTY(), horizontalScrollBlockViewBlueprint.getCornerRadius_La96OBg(), horizontalScrollBlockViewBlueprint.getElevation_La96OBg(), null, ComposableLambdaKt.composableLambda(composerImpl4, -665113128, new AtomContainerContentLambda(horizontalScrollBlockViewBlueprint, content, this.innerContent)), composerImpl4, 1575942, 6, 514);
        composerImpl4.endGroup(false);
        return Unit.INSTANCE;
    }
}
