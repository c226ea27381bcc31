/*
 * Per-item content lambda for an items receiver. It takes the receiver, an index, a composer and a
 * changed mask. For each index it wraps a LoadedStateContent for that page in a composable lambda
 * and hands it, together with the page count, the first-image aspect ratio and the page-selected
 * callback from the loaded state, to ThumbnailItemContainer. When the mask and the composer allow
 * it, it skips instead.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookGridListContainerKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LoadedPagesItemsContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final Function1 $onPageSelected;
    public final BookReaderViewModel.State.Loaded $loaded;
    public final kotlin.jvm.functions.Function4 $pageContent;

    public LoadedPagesItemsContent(BookReaderViewModel.State.Loaded loaded, Function1 onPageSelected, kotlin.jvm.functions.Function4 pageContent) {
        super(4);
        this.$loaded = loaded;
        this.$onPageSelected = onPageSelected;
        this.$pageContent = pageContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        a0.p_2 lazyItemScope = (a0.p_2) obj;
        int index = ((Number) obj2).intValue();
        l0.n_2 composer = (l0.n_2) obj3;
        int changed = ((Number) obj4).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // If the bits under mask 112 are all zero, the composer's e(index) result adds 32 when
        // true or 16 when false. Otherwise the mask is used as received.
        if ((changed & 112) == 0) {
            i = changed | (((l0.r_2) composer).e(index) ? 32 : 16);
        } else {
            i = changed;
        }
        // Skip only when the mask under 721 equals 144 and B() is true. Example: a mask of 144
        // passes the first test, 145 does not, and 16 does not.
        if ((i & 721) != 144 || !((l0.r_2) composer).B()) {
            // The key and the true flag go to composableLambda as given. The index is captured so
            // each item renders its own page.
            t0.b_2 content = (t0.b_2) ComposableLambdaKt.composableLambda(composer, -1637542609, true, new LoadedStateContent(this.$pageContent, this.$loaded, index));
            // ((i >> 3) & 14) shifts the index bits down, so i = 32 gives 4. 24576 sets bits 13
            // and 14 for the later arguments.
            BookGridListContainerKt.ThumbnailItemContainer(index, this.$loaded.getPageData().getPageCount(), this.$loaded.getFirstImageAspectRatio(), this.$onPageSelected, content, composer, ((i >> 3) & 14) | 24576, 0);
        } else {
            ((l0.r_2) composer).Q();
        }
        return Unit.INSTANCE;
    }
}
