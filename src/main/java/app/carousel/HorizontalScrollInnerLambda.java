/*
 * Calls InnerHorizontalScroll again with the blueprint, content and item function captured from an
 * earlier call and with that call's flags. The composer comes from the caller of invoke. It keeps
 * no state beyond those four captured values.
 */
package app.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import lambdas.ComposableLambdaBase;

import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

// InnerHorizontalScroll を再コンポーズ用のフラグで呼び出す
public final class HorizontalScrollInnerLambda extends ComposableLambdaBase implements Function2 {
    public final HorizontalScrollBlockViewBlueprint blueprint;
    public final HorizontalScrollBlockViewBlueprint.Content content;
    public final Function4 innerContent;
    /**
     * OR-ed with 1 and passed through RecomposeScopeImplKt.updateChangedFlags on every invoke, and
     * the stored value itself is never changed.
     */
    public final int flags;

    public HorizontalScrollInnerLambda(HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint, HorizontalScrollBlockViewBlueprint.Content content, Function4 composableFunction4, int flags) {
        super(2);
        this.blueprint = horizontalScrollBlockViewBlueprint;
        this.content = content;
        this.innerContent = composableFunction4;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int given to invoke is unboxed and dropped, so only the stored flags shape the last
        // argument. For example, flags 0 become 1 before updateChangedFlags.
        HorizontalScrollKt.InnerHorizontalScroll(this.blueprint, this.content, this.innerContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
