/*
 * Composable body that forwards the captured loaded state and index to the page content lambda,
 * together with the composer and a changed mask of 0. When the incoming mask under 11 equals 2 and
 * the composer's B() is true, it calls Q() instead.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class LoadedStateContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public final kotlin.jvm.functions.Function4 $content;
    public final BookReaderViewModel.State.Loaded $loaded;
    public final int $index;

    public LoadedStateContent(kotlin.jvm.functions.Function4 content, BookReaderViewModel.State.Loaded loaded, int index) {
        super(2);
        this.$content = content;
        this.$loaded = loaded;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        l0.n_2 composer = (l0.n_2) obj;
        if ((((Number) changedFlags).intValue() & 11) != 2 || !((l0.r_2) composer).B()) {
            // The content always receives 0 as its mask, so this wrapper passes on no change
            // hints.
            this.$content.invoke(this.$loaded, Integer.valueOf(this.$index), composer, Integer.valueOf(0));
        } else {
            ((l0.r_2) composer).Q();
        }
        return Unit.INSTANCE;
    }
}
