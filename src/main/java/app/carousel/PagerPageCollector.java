/*
 * Collects page numbers from a flow. Each emitted page is converted to an item position using
 * pageOffset and the item count, then stored in pageState. While scrollState holds true, a
 * CarouselAutoScroll coroutine is also launched in scope with the blueprint, scrollState and
 * pagerState. emit returns Unit right after these steps.
 */
package app.carousel;

import checks.ParameterCheck;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

// ページャーのページ位置を受け取り、表示中のアイテム位置を状態へ反映する
public final class PagerPageCollector implements FlowCollector {
    public final int pageOffset;
    public final CarouselBlockViewBlueprint.Content content;
    public final CoroutineScope scope;
    public final MutableState pageState;
    public final MutableState scrollState;
    public final CarouselBlockViewBlueprint blueprint;
    public final MutableState pagerState;

    public PagerPageCollector(int pageOffset, CarouselBlockViewBlueprint.Content content, CoroutineScope scope, MutableState pageState, MutableState scrollState, CarouselBlockViewBlueprint blueprint, MutableState pagerState) {
        this.pageOffset = pageOffset;
        this.content = content;
        this.scope = scope;
        this.pageState = pageState;
        this.scrollState = scrollState;
        this.blueprint = blueprint;
        this.pagerState = pagerState;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        MutableState mutableBooleanState = this.scrollState;
        // pagePositionToItemPosition gets the raw page, pageOffset and the size of content's item
        // list at the time of this emit.
        int iA = CarouselKt.pagePositionToItemPosition(((Number) o).intValue(), this.pageOffset, this.content.getItems().size());
        this.pageState.setValue(iA);
        // Auto-scroll is launched only when scrollState is true at emit time. Each such emit
        // launches another coroutine.
        if ((Boolean) mutableBooleanState.getValue()) {
            ParameterCheck.launch(this.scope, null, 0, new CarouselAutoScroll(this.blueprint, mutableBooleanState, this.pagerState), 3);
        }
        return Unit.INSTANCE;
    }
}
