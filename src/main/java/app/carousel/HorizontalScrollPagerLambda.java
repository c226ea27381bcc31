/*
 * Renders the horizontal-scroll block as a LazyRow. Unless skipped, it builds a modifier from
 * offsetState's float, the content's top and bottom padding and a remembered ScrollOffsetListener.
 * It then remembers a LazyRowItemsLambda and passes both, with listState, to LazyRow. The listener
 * is built once from scrollState. The items lambda is rebuilt whenever content, blueprint or
 * itemContent change, and it captures widthState. Each remembered value sits in its own replace
 * group, so the two slots stay apart.
 */
package app.carousel;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import lambdas.ComposableLambdaBase;

import listeners.ScrollOffsetListener;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

// 横スクロールブロックの LazyRow を描画する
public final class HorizontalScrollPagerLambda extends ComposableLambdaBase implements Function2 {
    public final HorizontalScrollBlockViewBlueprint.Content content;
    public final LazyListState listState;
    public final HorizontalScrollBlockViewBlueprint blueprint;
    public final Function4 itemContent;
    /**
     * Read on every invocation and unboxed as a Number into a float.
     */
    public final State offsetState;
    public final MutableState scrollState;
    public final MutableState widthState;

    public HorizontalScrollPagerLambda(HorizontalScrollBlockViewBlueprint.Content content, LazyListState lazyListState, HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint, Function4 composableFunction4, State mutableVisibilityState, MutableState mutableBooleanState, MutableState mutableBooleanState2) {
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
        // Skipped only when flags & 11 equal 2 and the composer is skipping. For example, flags 3
        // always render.
        if ((((Number) obj2).intValue() & 11) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Modifier modifierA = androidx.compose.ui.draw.a_2.a(androidx.compose.foundation.layout.d_2.c(Modifier.Companion, 1.0f), ((Number) this.offsetState.getValue()).floatValue());
        HorizontalScrollBlockViewBlueprint.Content content = this.content;
        // Only the top and bottom padding come from content, converted with Dp.getComposeDp. The
        // other two values are 0.0f, and 5 is passed with them as given.
        Modifier modifierR = androidx.compose.foundation.layout.a_2.r(modifierA, 0.0f, Dp.getComposeDp_D9Ej5fM(content.getPadding().getTop_La96OBg()), 0.0f, Dp.getComposeDp_D9Ej5fM(content.getPadding().getBottom_La96OBg()), 5);
        Composer composerImpl2 = composer;
        composerImpl2.startReplaceGroup(-1731608279);
        Object objL = composerImpl2.rememberedValue();
        // This marker is compared against both remembered slots below.
        Object composerEmpty = Composer.Companion.getEmpty();
        if (objL == composerEmpty) {
            // Created only while the slot holds the empty marker. Later compositions keep the
            // first listener without comparing scrollState.
            objL = new ScrollOffsetListener(this.scrollState, 1);
            composerImpl2.updateRememberedValue(objL);
        }
        composerImpl2.endReplaceGroup();
        Function1 function1 = (Function1) objL;
        Modifier modifierK2 = androidx.compose.ui.layout.a_2.k(modifierR, function1);
        composerImpl2.startReplaceGroup(-1731608158);
        // All three change checks run before rememberedValue. OR-ing them with | instead of ||
        // makes sure each check runs and records its argument.
        boolean zG = composerImpl2.changed(content);
        HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint = this.blueprint;
        boolean zG2 = zG | composerImpl2.changed(horizontalScrollBlockViewBlueprint);
        Function4 composableFunction4 = this.itemContent;
        boolean zI = zG2 | composerImpl2.changedInstance(composableFunction4);
        Object objL2 = composerImpl2.rememberedValue();
        Object lazyRowItemsLambda = objL2;
        if (zI || objL2 == composerEmpty) {
            // widthState is captured but is not part of the change test, so a new widthState alone
            // does not rebuild the lambda.
            lazyRowItemsLambda = new LazyRowItemsLambda(content, horizontalScrollBlockViewBlueprint, composableFunction4, this.widthState);
            composerImpl2.updateRememberedValue(lazyRowItemsLambda);
        }
        composerImpl2.endReplaceGroup();
        // listState is passed straight to LazyRow, so the scroll position is held outside this
        // lambda.
        LazyDslKt.LazyRow(modifierK2, this.listState, null, false, null, null, null, false, (Function1) lazyRowItemsLambda, composerImpl2, 0, 252);
        return Unit.INSTANCE;
    }
}
