package app.carousel;

import kotlin.jvm.functions.Function0;

import lambdas.ComposableLambdaBase;

import lazylist.LazyListState;

import runtime.MutableBooleanState;

import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt$InnerHorizontalScroll$atomScrollableContainerState$2$1$1;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;

// HorizontalScroll のスクロール状態を生成するファクトリ
public final class ScrollStateFactoryLambda extends ComposableLambdaBase implements Function0 {
    public final AtomScrollableContainerState scrollableState;
    public final LazyListState listState;
    public final MutableBooleanState scrollState;

    public ScrollStateFactoryLambda(AtomScrollableContainerState atomScrollableContainerState, LazyListState lazyListState, MutableBooleanState mutableBooleanState) {
        super(0);
        this.scrollableState = atomScrollableContainerState;
        this.listState = lazyListState;
        this.scrollState = mutableBooleanState;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        AtomScrollableContainerState atomScrollableContainerState = this.scrollableState;
        return new HorizontalScrollKt$InnerHorizontalScroll$atomScrollableContainerState$2$1$1(atomScrollableContainerState, this.listState, this.scrollState);
    }
}
