/*
 * Returns the captured reader state's last saved position after passing it through ka.c_2.r.
 */
package ebook.reader;

import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class LastSavedPositionGetter extends kotlin.jvm.internal.Lambda implements Function0 {
  public final BookReaderViewModel.State $state;

  public LastSavedPositionGetter(BookReaderViewModel.State state) {
    super(0);
    this.$state = state;
  }

  @Override
  public final Object invoke() {
    // The captured state must be BookReaderViewModel.State.Loaded; any other State throws
    // ClassCastException when invoked.
    return ka.c_2.r(((BookReaderViewModel.State.Loaded) this.$state).getLastSavedPosition());
  }
}
