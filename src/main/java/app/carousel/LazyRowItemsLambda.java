/*
 * Fills the LazyRow for a horizontal-scroll block. It reads the content's item list once, then
 * registers that many items with a key factory over ItemIndexKeyLambda, the shared no-content-type
 * function and a rendering lambda from horizontalScrollItem. The rendering lambda gets the same
 * list object along with the content, blueprint, innerContent and scrollState.
 */
package app.carousel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import lambdas.ComposableLambdaBase;

import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.IndexedItemKey;

// LazyRow にブロックのアイテムをインデックス付きで追加する
public final class LazyRowItemsLambda extends ComposableLambdaBase implements Function1 {
    public final HorizontalScrollBlockViewBlueprint.Content content;
    public final HorizontalScrollBlockViewBlueprint blueprint;
    public final Function4 innerContent;
    public final MutableState scrollState;

    public LazyRowItemsLambda(HorizontalScrollBlockViewBlueprint.Content content, HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint, Function4 composableFunction4, MutableState mutableBooleanState) {
        super(1);
        this.content = content;
        this.blueprint = horizontalScrollBlockViewBlueprint;
        this.innerContent = composableFunction4;
        this.scrollState = mutableBooleanState;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        // The list is fetched once and shared by the count, the key factory and the item lambda.
        // An empty list gives a count of 0 and no rows.
        List<HorizontalScrollBlockViewBlueprint.Item> items = this.content.getItems();
        ItemIndexKeyLambda itemIndexKeyLambda = ItemIndexKeyLambda.INSTANCE;
        int size = items.size();
        // Holds the same list that size was taken from, so each index it keys lies within that
        // list.
        IndexedItemKey keyFactory = new IndexedItemKey(itemIndexKeyLambda, items);
        Function1 contentTypeFactory = HorizontalScrollKt.getNoContentType();
        // scrollState here is the widthState that HorizontalScrollPagerLambda passes in.
        Function4 itemContentLambda = HorizontalScrollKt.horizontalScrollItem(items, this.content, this.blueprint, this.innerContent, this.scrollState);
        // The item content is a tracked composable lambda already (horizontalScrollItem's).
        // The count must equal the size of the list the factories were built from, so that every
        // index maps to an item.
        lazyListScope.items(size, keyFactory, contentTypeFactory, itemContentLambda);
        return Unit.INSTANCE;
    }
}
