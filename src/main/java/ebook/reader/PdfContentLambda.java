/*
 * Draws one PDF page for a list item: invoke checks its loaded-state and page-index arguments
 * against the flags, may skip, then fetches the page from the captured PdfPages and draws
 * PdfContent with the state's first-image aspect ratio.
 */
package ebook.reader;

import kotlin.Unit;

import li.yapp.sdk.features.ebook.domain.entity.PdfPages;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class PdfContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
  public final PdfPages $pages;

  public PdfContentLambda(PdfPages pdfPages) {
    super(4);
    this.$pages = pdfPages;
  }

  @Override
  public final Object invoke(Object loadedArg, Object indexArg, Object composerArg, Object changedArg) {
    BookReaderViewModel.State.Loaded loaded = (BookReaderViewModel.State.Loaded) loadedArg;
    int pageIndex = ((Number) indexArg).intValue();
    l0.n_2 composer = (l0.n_2) composerArg;
    int changed = ((Number) changedArg).intValue();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loaded, "loadedState");
    // Each argument has its own bit field, 4 or 2 for the loaded state (mask 14) and 32 or 16 for
    // the index (mask 112), filled in only when the caller left that field at zero.
    if ((changed & 14) == 0) {
      changed |= ((l0.r_2) composer).g(loaded) ? 4 : 2;
    }
    if ((changed & 112) == 0) {
      changed |= ((l0.r_2) composer).e(pageIndex) ? 32 : 16;
    }
    // Skip recomposition when the arguments are unchanged and skipping is allowed
    if ((changed & 731) == 146) {
      // For example, caller flags of 128 with both fields set to 2 and 16 give 146, which may
      // skip; without the 128 the result is 18 and never matches.
      l0.r_2 composerImpl = (l0.r_2) composer;
      if (composerImpl.B()) {
        composerImpl.Q();
        return Unit.INSTANCE;
      }
    }
    // When getPage returns null nothing is drawn for this item.
    PdfPages.Page page = this.$pages.getPage(pageIndex);
    if (page != null) {
      // PdfContent is called with flags 0, so the incoming change bits are not forwarded.
      BookListKt._access$PdfContent(page, loaded.getFirstImageAspectRatio(), composer, 0);
    }
    return Unit.INSTANCE;
  }
}
