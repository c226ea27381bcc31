package app.carousel;

import functions.ComposableFunction4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdaBase;

import runtime.Composer;
import runtime.RecomposeHelper;

import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

// InnerHorizontalScroll を再コンポーズ用のフラグで呼び出す
public final class HorizontalScrollInnerLambda extends ComposableLambdaBase implements Function2 {
    public final HorizontalScrollBlockViewBlueprint blueprint;
    public final HorizontalScrollBlockViewBlueprint.Content content;
    public final ComposableFunction4 innerContent;
    public final int flags;

    public HorizontalScrollInnerLambda(HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint, HorizontalScrollBlockViewBlueprint.Content content, ComposableFunction4 composableFunction4, int i) {
        super(2);
        this.blueprint = horizontalScrollBlockViewBlueprint;
        this.content = content;
        this.innerContent = composableFunction4;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        HorizontalScrollKt._access$InnerHorizontalScroll(this.blueprint, this.content, this.innerContent, composer, RecomposeHelper.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
