/*
 * Composable body that the horizontal-scroll block hands to AtomContainer. It captures a
 * blueprint, its content and an item-rendering function when built. On each invocation it casts
 * the box scope, composer and flags, then either skips or renders InnerHorizontalScroll with the
 * captured values. HorizontalScrollContentLambda builds it only for content that is non-null and
 * has items.
 */
package app.carousel;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import lambdas.ComposableLambdaBase;

import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

// AtomContainer の中に InnerHorizontalScroll を描画する
public final class AtomContainerContentLambda extends ComposableLambdaBase implements Function3 {
    public final HorizontalScrollBlockViewBlueprint blueprint;
    public final HorizontalScrollBlockViewBlueprint.Content content;
    public final Function4 innerContent;

    public AtomContainerContentLambda(HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint, HorizontalScrollBlockViewBlueprint.Content content, Function4 composableFunction4) {
        super(3);
        this.blueprint = horizontalScrollBlockViewBlueprint;
        this.content = content;
        this.innerContent = composableFunction4;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope pageSwitcherState = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        // The box scope must be non-null, or checkNotNullParameter throws. It is not used after
        // this check.
        Intrinsics.checkNotNullParameter(pageSwitcherState, "$this$AtomContainer");
        // Rendering is skipped only when flags masked with 81 equal 16 and the composer reports
        // skipping. For example, flags 16 skip while skipping, and flags 0 always render.
        if ((iIntValue & 81) == 16) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The trailing argument is 0 rather than the iIntValue this lambda received.
        HorizontalScrollKt.InnerHorizontalScroll(this.blueprint, this.content, this.innerContent, composer, 0);
        return Unit.INSTANCE;
    }
}
