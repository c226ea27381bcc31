/*
 * Calls InnerCarousel again with the blueprint, content and item function from an earlier call and
 * with that call's flags. The composer comes from whoever invokes this lambda.
 */
package app.carousel;

import functions.ComposableFunction4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdaBase;

import runtime.Composer;
import runtime.RecomposeHelper;

import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

// InnerCarousel を再コンポーズ用のフラグで呼び出す
public final class CarouselInnerLambda extends ComposableLambdaBase implements Function2 {
    public final CarouselBlockViewBlueprint blueprint;
    public final CarouselBlockViewBlueprint.Content content;
    public final ComposableFunction4 innerContent;
    /**
     * Flags from the first call. They are OR-ed with 1 and passed through updateChangedFlags
     * before each call, and the stored value itself never changes.
     */
    public final int flags;

    public CarouselInnerLambda(CarouselBlockViewBlueprint blueprint, CarouselBlockViewBlueprint.Content content, ComposableFunction4 innerContent, int flags) {
        super(2);
        this.blueprint = blueprint;
        this.content = content;
        this.innerContent = innerContent;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int given to invoke is unboxed and thrown away, so only the stored flags reach
        // InnerCarousel. For example, flags 4 become 5 before updateChangedFlags.
        CarouselKt._access$InnerCarousel(this.blueprint, this.content, this.innerContent, composer, RecomposeHelper.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
