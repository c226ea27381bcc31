/*
 * Draws one page of the horizontal pager. It maps the page index through pageIndexMapper to an
 * item and builds a modifier from EmptyModifier through two d_2 calls. When enableDrag is true, it
 * adds a remembered PageOffsetLambda through graphics a_2.h. The mapped item, the modifier and the
 * composer then go to itemContent with 0 as its last argument. Three nested groups are opened, and
 * all of them close before itemContent runs.
 */
package app.carousel;

import kotlin.jvm.internal.Intrinsics;

import functions.ComposableFunction4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lambdas.ComposableLambdaBase;

import pager.PagerScope;
import pager.PagerState;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;

import transforms.PageOffsetLambda;

import ui.EmptyModifier;
import ui.Modifier;

// HorizontalPager の各ページのコンテントを描画する
public final class HorizontalPagerItemLambda extends ComposableLambdaBase implements ComposableFunction4 {
    public final ComposableFunction4 itemContent;
    public final Function1 pageIndexMapper;
    public final boolean enableDrag;
    public final PagerState pagerState;

    public HorizontalPagerItemLambda(ComposableFunction4 composableFunction4, Function1 function1, boolean enableDrag, PagerState pagerState) {
        super(4);
        this.itemContent = composableFunction4;
        this.pageIndexMapper = function1;
        this.enableDrag = enableDrag;
        this.pagerState = pagerState;
    }

    @Override // functions.ComposableFunction4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PagerScope pagerScope = (PagerScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        // The mapping runs on every invocation, before any group opens, with the page index boxed
        // as an Integer.
        Object itemIndex = this.pageIndexMapper.invoke(Integer.valueOf(iIntValue));
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(-1267195178);
        Modifier modifierQ = androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(EmptyModifier.INSTANCE, 1.0f));
        composerImpl.startGroup(-1267195144);
        if (this.enableDrag) {
            composerImpl.startGroup(2062860701);
            PagerState pagerState = this.pagerState;
            boolean zG = composerImpl.changed(pagerState);
            int i = iIntValue2 & 112;
            boolean zE = false;
            // changedInt is evaluated only when (iIntValue2 & 112) ^ 48 exceeds 32. For example,
            // iIntValue2 = 0 gives 48 > 32, so the decision goes to changedInt, while iIntValue2 =
            // 32 gives 32 and leaves zE false.
            if ((i ^ 48) > 32 && composerImpl.changedInt(iIntValue)) {
                zE = true;
            }
            // The lambda is rebuilt if pagerState changed, if iIntValue2 & 48 equals 32, or if zE
            // is true. The | operators make sure changed(pagerState) has already run either way.
            boolean z4 = zE | (zG | ((iIntValue2 & 48) == 32));
            Object objL = composerImpl.rememberedValue();
            Object composeUiIntOffsetLambda = objL;
            // An empty slot also forces a build, so first composition always creates a
            // PageOffsetLambda.
            if (z4 || objL == ComposerEmpty.INSTANCE) {
                // Captures the page index, the constant 1 and the pager state.
                PageOffsetLambda pageOffsetLambda = new PageOffsetLambda(iIntValue, 1, pagerState);
                composerImpl.updateRememberedValue(pageOffsetLambda);
                composeUiIntOffsetLambda = pageOffsetLambda;
            }
            composerImpl.endGroup(false);
            // Applied only under enableDrag. Otherwise modifierQ stays the result of the two d_2
            // calls.
            modifierQ = androidx.compose.ui.graphics.a_2.h(modifierQ, (Function1) composeUiIntOffsetLambda);
        }
        // These two calls close the groups keyed -1267195144 and -1267195178, in reverse order of
        // opening, so itemContent runs outside them.
        composerImpl.endGroup(false);
        composerImpl.endGroup(false);
        // itemContent gets 0 for its flags, whatever iIntValue2 was.
        this.itemContent.invoke(itemIndex, modifierQ, (Composer) composerImpl, (Object) 0);
        return Unit.INSTANCE;
    }
}
