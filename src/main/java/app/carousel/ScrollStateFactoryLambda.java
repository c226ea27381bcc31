/*
 * A factory that builds a new LazyRowScrollableContainerState from the captured container state,
 * LazyListState and scrollState. Each call returns a separate object.
 */
package app.carousel;

import kotlin.jvm.functions.Function0;

import lambdas.ComposableLambdaBase;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import li.yapp.sdk.features.atom.presentation.view.composable.block.LazyRowScrollableContainerState;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;

// HorizontalScroll のスクロール状態を生成するファクトリ
public final class ScrollStateFactoryLambda extends ComposableLambdaBase implements Function0 {
    /**
     * These three captured values go to the new state in field order.
     */
    public final AtomScrollableContainerState scrollableState;
    public final LazyListState listState;
    public final MutableState scrollState;

    public ScrollStateFactoryLambda(AtomScrollableContainerState atomScrollableContainerState, LazyListState lazyListState, MutableState mutableBooleanState) {
        super(0);
        this.scrollableState = atomScrollableContainerState;
        this.listState = lazyListState;
        this.scrollState = mutableBooleanState;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        AtomScrollableContainerState atomScrollableContainerState = this.scrollableState;
        return new LazyRowScrollableContainerState(atomScrollableContainerState, this.listState, this.scrollState);
    }
}
