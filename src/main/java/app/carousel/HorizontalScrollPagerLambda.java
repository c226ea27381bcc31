package app.carousel;

import functions.ComposableFunction4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdaBase;

import lazylist.LazyListState;

import listeners.ScrollOffsetListener;

import markers.EmptySentinel;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.MutableBooleanState;
import runtime.MutableVisibilityState;

import ui.EmptyModifier;
import ui.Modifier;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

// 横スクロールブロックの LazyRow を描画する
public final class HorizontalScrollPagerLambda extends ComposableLambdaBase implements Function2 {
    public final HorizontalScrollBlockViewBlueprint.Content content;
    public final LazyListState listState;
    public final HorizontalScrollBlockViewBlueprint blueprint;
    public final ComposableFunction4 itemContent;
    public final MutableVisibilityState offsetState;
    public final MutableBooleanState scrollState;
    public final MutableBooleanState widthState;

    public HorizontalScrollPagerLambda(HorizontalScrollBlockViewBlueprint.Content content, LazyListState lazyListState, HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint, ComposableFunction4 composableFunction4, MutableVisibilityState mutableVisibilityState, MutableBooleanState mutableBooleanState, MutableBooleanState mutableBooleanState2) {
        super(2);
        this.content = content;
        this.listState = lazyListState;
        this.blueprint = horizontalScrollBlockViewBlueprint;
        this.itemContent = composableFunction4;
        this.offsetState = mutableVisibilityState;
        this.scrollState = mutableBooleanState;
        this.widthState = mutableBooleanState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The value read from offsetState is passed with the modifier on every recomposition.
        Modifier modifierA = androidx.compose.ui.draw.a_2.a(androidx.compose.foundation.layout.d_2.c(EmptyModifier.INSTANCE, 1.0f), HorizontalScrollKt._access$InnerHorizontalScroll$lambda$4(this.offsetState));
        HorizontalScrollBlockViewBlueprint.Content content = this.content;
        // Only top and bottom come from content.padding, converted to Compose Dp. Start and end
        // stay 0.
        Modifier modifierR = androidx.compose.foundation.layout.a_2.r(modifierA, 0.0f, Dp.getComposeDp_D9Ej5fM(content.getPadding().getTop_La96OBg()), 0.0f, Dp.getComposeDp_D9Ej5fM(content.getPadding().getBottom_La96OBg()), 5);
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.startGroup(-1731608279);
        Object objL = composerImpl2.rememberedValue();
        EmptySentinel composerEmpty = ComposerEmpty.INSTANCE;
        // The listener is created only when the slot is empty, so it keeps the first scrollState
        // it was given.
        if (objL == composerEmpty) {
            objL = new ScrollOffsetListener(this.scrollState, 1);
            composerImpl2.updateRememberedValue(objL);
        }
        composerImpl2.endGroup(false);
        Function1 function1 = (Function1) objL;
        Modifier modifierK2 = androidx.compose.ui.layout.a_2.k(modifierR, function1);
        composerImpl2.startGroup(-1731608158);
        // Every changed call runs each time through the non-short-circuit |. The composer compares
        // one slot per call, so using || would skip comparisons and misalign later slots.
        boolean zG = composerImpl2.changed(content);
        HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint = this.blueprint;
        boolean zG2 = zG | composerImpl2.changed(horizontalScrollBlockViewBlueprint);
        ComposableFunction4 composableFunction4 = this.itemContent;
        boolean zI = zG2 | composerImpl2.changedInstance(composableFunction4);
        Object objL2 = composerImpl2.rememberedValue();
        Object lazyRowItemsLambda = objL2;
        // The items lambda is rebuilt when content, blueprint or the itemContent instance changes.
        // widthState, not scrollState, is passed as its last argument.
        if (zI || objL2 == composerEmpty) {
            lazyRowItemsLambda = new LazyRowItemsLambda(content, horizontalScrollBlockViewBlueprint, composableFunction4, this.widthState);
            composerImpl2.updateRememberedValue(lazyRowItemsLambda);
        }
        composerImpl2.endGroup(false);
        com.bumptech.glide.f_2.b(modifierK2, this.listState, null, false, null, null, null, false, (Function1) lazyRowItemsLambda, composerImpl2, 0, 252);
        return Unit.INSTANCE;
    }
}
