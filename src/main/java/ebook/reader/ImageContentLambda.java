/*
 * Replays BookListKt's ImageContent for one page with the page data, page index and change flags
 * captured at construction; the composer comes from the call and its flags argument is ignored.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ImageContentLambda extends kotlin.jvm.internal.Lambda implements Function2 {
  public final BookImageListPagesData.PageData $pageData;
  public final int $pageIndex;
  public final int $$changed;

  public ImageContentLambda(BookImageListPagesData.PageData pageData, int pageIndex, int changed) {
    super(2);
    this.$pageData = pageData;
    this.$pageIndex = pageIndex;
    this.$$changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    l0.n_2 composer = (l0.n_2) composerArg;
    ((Number) changedArg).intValue();
    // Bit 1 is set in the captured flags before RecomposeScopeImplKt.updateChangedFlags adjusts
    // them, as in the list replays.
    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
    BookListKt._access$ImageContent(this.$pageData, this.$pageIndex, composer, updatedChanged);
    return Unit.INSTANCE;
  }
}
