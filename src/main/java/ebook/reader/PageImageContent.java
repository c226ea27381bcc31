/*
 * Draws one page of an image book for a list item: invoke takes the loaded state, a page index, a
 * composer and flags, looks the index up in the captured page data and draws ImageContent for it.
 * The loaded-state argument is only null-checked.
 */
package ebook.reader;

import kotlin.Unit;

import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class PageImageContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
  public final BookPagesData $pageData;

  public PageImageContent(BookPagesData bookPagesData) {
    super(4);
    this.$pageData = bookPagesData;
  }

  @Override
  public final Object invoke(Object loadedArg, Object indexArg, Object composerArg, Object changedArg) {
    BookReaderViewModel.State.Loaded loaded = (BookReaderViewModel.State.Loaded) loadedArg;
    int pageIndex = ((Number) indexArg).intValue();
    l0.n_2 composer = (l0.n_2) composerArg;
    int changed = ((Number) changedArg).intValue();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loaded, "$anonymous$parameter$0$");
    // Only the index's flag bits (mask 112) are filled in, with 32 or 16 from the composer's e
    // result; the skip mask 721 leaves out bits 2, 4 and 8, so the unused first argument never
    // blocks a skip.
    if ((changed & 112) == 0) {
      changed |= ((l0.r_2) composer).e(pageIndex) ? 32 : 16;
    }
    // Skip recomposition when the page index is unchanged and skipping is allowed
    if ((changed & 721) == 144) {
      l0.r_2 composerImpl = (l0.r_2) composer;
      if (composerImpl.B()) {
        composerImpl.Q();
        return Unit.INSTANCE;
      }
    }
    // The captured page data must be BookImageListPagesData; getOrNull returns null for an index
    // outside the list, for example index 5 of three pages, and then nothing is drawn.
    BookImageListPagesData.PageData pageData = (BookImageListPagesData.PageData) kotlin.collections.CollectionsKt.getOrNull(((BookImageListPagesData) this.$pageData).getPageData(), pageIndex);
    if (pageData != null) {
      // Only the index bits of the flags are forwarded.
      BookListKt._access$ImageContent(pageData, pageIndex, composer, changed & 112);
    }
    return Unit.INSTANCE;
  }
}
