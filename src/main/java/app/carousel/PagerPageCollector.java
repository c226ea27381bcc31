package app.carousel;

import checks.ParameterCheck;

import continuations.Continuation;

import coroutines.CoroutineScope;

import flow.ValueCollector;

import kotlin.Unit;

import runtime.MutableBooleanState;

import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

// ページャーのページ位置を受け取り、表示中のアイテム位置を状態へ反映する
public final class PagerPageCollector implements ValueCollector {
    public final int pageOffset;
    public final CarouselBlockViewBlueprint.Content content;
    public final CoroutineScope scope;
    public final MutableBooleanState pageState;
    public final MutableBooleanState scrollState;
    public final CarouselBlockViewBlueprint blueprint;
    public final MutableBooleanState pagerState;

    public PagerPageCollector(int pageOffset, CarouselBlockViewBlueprint.Content content, CoroutineScope scope, MutableBooleanState pageState, MutableBooleanState scrollState, CarouselBlockViewBlueprint blueprint, MutableBooleanState pagerState) {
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
        MutableBooleanState mutableBooleanState = this.scrollState;
        // The item count is read on every emission, so the page-to-item mapping follows changes to
        // the item list.
        int iA = CarouselKt._access$pagePositionToItemPosition(((Number) o).intValue(), this.pageOffset, this.content.getItems().size());
        CarouselKt._access$InnerCarousel$lambda$8(this.pageState, iA);
        // Each passing emission launches a new CarouselAutoScroll in scope. Earlier launches are
        // not cancelled here.
        if (CarouselKt._access$InnerCarousel$lambda$10(mutableBooleanState)) {
            ParameterCheck.launch(this.scope, null, 0, new CarouselAutoScroll(this.blueprint, mutableBooleanState, this.pagerState, null), 3);
        }
        return Unit.INSTANCE;
    }
}
