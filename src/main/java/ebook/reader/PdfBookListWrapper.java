/*
 * Replays a BookListKt.PdfBookList call with the modifier, loaded state, PDF pages, page-selected
 * and scrolled callbacks and change flags captured at construction. The composer comes from
 * invoke, while its flags argument is read as a number and discarded.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.ebook.domain.entity.PdfPages;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PdfBookListWrapper extends kotlin.jvm.internal.Lambda implements Function2 {
  public final x0.o_2 $modifier;
  public final BookReaderViewModel.State.Loaded $state;
  public final PdfPages $pdfPages;
  public final Function1 $onPageSelected;
  public final Function0 $onScrolled;
  public final int $$changed;

  public PdfBookListWrapper(x0.o_2 modifier, BookReaderViewModel.State.Loaded loaded, PdfPages pdfPages, Function1 onPageSelected, Function0 onScrolled, int changed) {
    super(2);
    this.$modifier = modifier;
    this.$state = loaded;
    this.$pdfPages = pdfPages;
    this.$onPageSelected = onPageSelected;
    this.$onScrolled = onScrolled;
    this.$$changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    l0.n_2 composer = (l0.n_2) composerArg;
    ((Number) changedArg).intValue();
    // Bit 1 is forced on in the captured flags before RecomposeScopeImplKt.updateChangedFlags; a
    // captured value of 0, for example, goes in as 1.
    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
    // Arguments go back in the order they were captured, so the replay repeats the original call
    // apart from the flags.
    BookListKt.PdfBookList(this.$modifier, this.$state, this.$pdfPages, this.$onPageSelected, this.$onScrolled, composer, updatedChanged);
    return Unit.INSTANCE;
  }
}
