/*
 * Renders the carousel pager. Unless skipped, it opens a movable group keyed by the pager state,
 * builds a modifier chain and calls horizontalPager with a per-page lambda. The chain passes the
 * base modifier to draw a_2.a with 1 or 0, chosen by visibilityState. It then passes the result to
 * layout a_2.k with a remembered callback built from scrollState and visibilityState. Horizontal
 * padding goes into the pager padding values, and vertical padding is passed as its own argument.
 * Each page is drawn by HorizontalPagerItemLambda with the content, layoutCallback,
 * userScrollEnabled and pager state.
 */
package app.carousel;

import composables.ComposableLambdaImpl;

import composition.ComposableLambdaKt;

import foundation.PagerPaddingValues;

import functions.ComposableFunction4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdaBase;

import markers.EmptySentinel;

import pager.PagerState;

import pagerview.HorizontalPagerKt;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.MutableBooleanState;
import runtime.MutableIntState;

import ui.Modifier;

import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

// HorizontalPager とそのコンテントを描画する
public final class CarouselPagerLambda extends ComposableLambdaBase implements Function2 {
    public final PagerState pagerState;
    public final Modifier modifier;
    public final float horizontalPadding;
    public final float verticalPadding;
    /**
     * Read through CarouselKt to choose the 1 or 0 below, and also captured by the remembered
     * callback.
     */
    public final MutableIntState visibilityState;
    /**
     * Used only inside the remembered callback, which is created on first composition.
     */
    public final MutableBooleanState scrollState;
    public final ComposableFunction4 content;
    public final Function1 layoutCallback;
    public final boolean userScrollEnabled;

    public CarouselPagerLambda(PagerState pagerState, Modifier modifier, float horizontalPadding, float verticalPadding, MutableIntState mutableIntState, MutableBooleanState mutableBooleanState, ComposableFunction4 composableFunction4, Function1 function1, boolean userScrollEnabled) {
        super(2);
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.visibilityState = mutableIntState;
        this.scrollState = mutableBooleanState;
        this.content = composableFunction4;
        this.layoutCallback = function1;
        this.userScrollEnabled = userScrollEnabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The whole pager is skipped when flags & 11 equal 2 and the composer is skipping. For
        // example, flags 2 skip, while flags 3 give 3 and always render.
        if ((((Number) obj2).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // The group is opened with pagerState as its data key and closed by the endGroup just
        // before the return. The early return above happens before it opens, so the pair stays
        // balanced.
        composerImpl2.startMovableGroup(-1853200601, this.pagerState);
        // A positive visibility value gives 1.0, and zero or a negative value gives 0.0. For
        // example, 3 gives 1.0 and 0 gives 0.0.
        float fPagerAlpha = CarouselKt._access$Pager$lambda$30(this.visibilityState) > 0 ? 1.0f : 0.0f;
        Modifier modifierA = androidx.compose.ui.draw.a_2.a(this.modifier, fPagerAlpha);
        composerImpl2.startGroup(-1853200422);
        Object objL = composerImpl2.rememberedValue();
        EmptySentinel composerEmpty = ComposerEmpty.INSTANCE;
        // The callback is created only while the slot still holds the empty marker, which means on
        // first composition. Later compositions reuse it without comparing the captured states.
        if (objL == composerEmpty) {
            objL = new androidx.room.a_2(15, this.scrollState, this.visibilityState);
            composerImpl2.updateRememberedValue(objL);
        }
        composerImpl2.endGroup(false);
        Function1 function1 = (Function1) objL;
        Modifier modifierK = androidx.compose.ui.layout.a_2.k(modifierA, function1);
        // The first and third values take horizontalPadding, and the second and fourth are 0. For
        // example, 16 gives (16, 0, 16, 0).
        PagerPaddingValues pagerPaddingValues = new PagerPaddingValues(this.horizontalPadding, 0.0f, this.horizontalPadding, 0.0f);
        // A new HorizontalPagerItemLambda is built on every invocation and wrapped by
        // composableLambda under a fixed key.
        ComposableLambdaImpl composableLambdaImplG = ComposableLambdaKt.composableLambda(composerImpl2, -2054751803, new HorizontalPagerItemLambda(this.content, this.layoutCallback, this.userScrollEnabled, this.pagerState));
        // This call sits inside the movable group, so the pager's slots belong to that group.
        HorizontalPagerKt.horizontalPager(this.pagerState, modifierK, pagerPaddingValues, null, 0, this.verticalPadding, null, null, false, false, null, null, composableLambdaImplG, composerImpl2, 0, 384, 4056);
        composerImpl2.endGroup(false);
        return Unit.INSTANCE;
    }
}
