/*
 * Replays a BookListKt.ImageBookList call from the modifier, loaded state, page-selected and
 * scrolled callbacks and change flags captured at construction. invoke takes only a composer and a
 * flags argument, and that flags argument is read as a number but not used, since the captured
 * flags drive the call.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ImageBookListLambda extends kotlin.jvm.internal.Lambda implements Function2 {
  public final x0.o_2 $modifier;
  public final BookReaderViewModel.State.Loaded $loadedState;
  public final Function1 $onPageSelected;
  public final Function0 $onScrolled;
  public final int $$changed;

  public ImageBookListLambda(x0.o_2 modifier, BookReaderViewModel.State.Loaded loaded, Function1 onPageSelected, Function0 onScrolled, int changed) {
    super(2);
    this.$modifier = modifier;
    this.$loadedState = loaded;
    this.$onPageSelected = onPageSelected;
    this.$onScrolled = onScrolled;
    this.$$changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    l0.n_2 composer = (l0.n_2) composerArg;
    ((Number) changedArg).intValue();
    // Bit 1 is forced on in the captured flags before RecomposeScopeImplKt.updateChangedFlags; for example, captured 0 becomes 1.
    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
    // The captured values are passed back in their original order, so the replayed call matches
    // the one that built this lambda apart from the adjusted flags.
    BookListKt.ImageBookList(this.$modifier, this.$loadedState, this.$onPageSelected, this.$onScrolled, composer, updatedChanged);
    return Unit.INSTANCE;
  }
}
