/*
 * Returns the index it is given as the key for each row item. The item is only null-checked, so
 * keys follow position rather than the item itself.
 */
package app.carousel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdaBase;

import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;

// LazyRow の itemsIndexed に渡すキーとしてインデックスを返す
public final class ItemIndexKeyLambda extends ComposableLambdaBase implements Function2 {
    /**
     * A single shared instance built with arity 2, used by LazyRowItemsLambda for every list.
     */
    public static final ItemIndexKeyLambda INSTANCE = new ItemIndexKeyLambda(2);

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        int iIntValue = ((Number) obj).intValue();
        Intrinsics.checkNotNullParameter((HorizontalScrollBlockViewBlueprint.Item) obj2, "item");
        return Integer.valueOf(iIntValue);
    }

    public ItemIndexKeyLambda(int i) {
        super(i);
    }
}
