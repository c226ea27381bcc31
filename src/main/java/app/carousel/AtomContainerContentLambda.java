package app.carousel;

import checks.ParameterCheck;

import app.compose.PageSwitcherState;

import functions.ComposableFunction3;
import functions.ComposableFunction4;

import kotlin.Unit;

import lambdas.ComposableLambdaBase;

import runtime.Composer;
import runtime.ComposerImpl;

import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

// AtomContainer の中に InnerHorizontalScroll を描画する
public final class AtomContainerContentLambda extends ComposableLambdaBase implements ComposableFunction3 {
    public final HorizontalScrollBlockViewBlueprint blueprint;
    public final HorizontalScrollBlockViewBlueprint.Content content;
    public final ComposableFunction4 innerContent;

    public AtomContainerContentLambda(HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint, HorizontalScrollBlockViewBlueprint.Content content, ComposableFunction4 composableFunction4) {
        super(3);
        this.blueprint = horizontalScrollBlockViewBlueprint;
        this.content = content;
        this.innerContent = composableFunction4;
    }

    @Override // functions.ComposableFunction3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        PageSwitcherState pageSwitcherState = (PageSwitcherState) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        ParameterCheck.checkNotNull(pageSwitcherState, "$this$AtomContainer");
        // The body is skipped only when the flags masked with 81 equal 16 and the composer is
        // skipping.
        if ((iIntValue & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Flags 0 are passed, so InnerHorizontalScroll gets no change information from this
        // caller.
        HorizontalScrollKt._access$InnerHorizontalScroll(this.blueprint, this.content, this.innerContent, composer, 0);
        return Unit.INSTANCE;
    }
}
