package app.carousel;

import java.util.List;

import checks.ParameterCheck;

import composables.ComposableLambdaImpl;

import functions.ComposableFunction4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lambdas.ComposableLambdaBase;

import lazylist.LazyListInterval;
import lazylist.LazyListScope;
import lazylist.LazyListScopeImpl;

import runtime.MutableBooleanState;

import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$1;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$2;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$3;

// LazyRow にブロックのアイテムをインデックス付きで追加する
public final class LazyRowItemsLambda extends ComposableLambdaBase implements Function1 {
    public final HorizontalScrollBlockViewBlueprint.Content content;
    public final HorizontalScrollBlockViewBlueprint blueprint;
    public final ComposableFunction4 innerContent;
    public final MutableBooleanState scrollState;

    public LazyRowItemsLambda(HorizontalScrollBlockViewBlueprint.Content content, HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint, ComposableFunction4 composableFunction4, MutableBooleanState mutableBooleanState) {
        super(1);
        this.content = content;
        this.blueprint = horizontalScrollBlockViewBlueprint;
        this.innerContent = composableFunction4;
        this.scrollState = mutableBooleanState;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        ParameterCheck.checkNotNull(lazyListScope, "$this$LazyRow");
        List<HorizontalScrollBlockViewBlueprint.Item> items = this.content.getItems();
        ItemIndexKeyLambda itemIndexKeyLambda = ItemIndexKeyLambda.INSTANCE;
        // An empty list still adds an interval, with size 0.
        int size = items.size();
        HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$1 keyFactory = new HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$1(itemIndexKeyLambda, items);
        HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$2 contentTypeFactory = new HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$2(items);
        // The caller's widthState arrives here as scrollState and is handed to the content of
        // every item.
        HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$3 itemContentLambda = new HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$3(items, this.content, this.blueprint, this.innerContent, this.scrollState);
        // The item content is wrapped as a tracked composable lambda under a fixed key.
        ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(itemContentLambda, true, -1091073711);
        // The scope must be a LazyListScopeImpl, or this cast throws.
        LazyListScopeImpl lazyListScopeImpl = (LazyListScopeImpl) lazyListScope;
        LazyListInterval lazyListInterval = new LazyListInterval(keyFactory, contentTypeFactory, composableLambdaImpl);
        // The interval size must equal the size of the list the factories were built from, so that
        // every index maps to an item.
        lazyListScopeImpl.intervals.addInterval(size, lazyListInterval);
        return Unit.INSTANCE;
    }
}
