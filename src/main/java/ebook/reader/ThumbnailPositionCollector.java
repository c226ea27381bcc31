/*
 * Reacts to each emitted value by locating the thumbnail under the center of the scroll offset and
 * updating the spread, thumbnail and slider states from it. emit ignores the emitted number, reads
 * the visible item list from the captured spread state and finds the first item spanning half the
 * scroll offset. It then either marks a temporary spread when that item is the whole selected
 * range or, while a temporary spread is active, moves the range start and reports a new page to
 * onPageSelected. All state goes through the captured delegates, so it is shared with the code
 * that created them.
 */
package ebook.reader;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;

public final class ThumbnailPositionCollector implements vb.h_2 {
  public final Z.I_2 $thumbnailSpreadState;
  public final BookReaderPageState $pageState;
  public final Function1 $onPageSelected;
  public final l0.e0_2 $scrollOffset$delegate;
  public final l0.f0_2 $selectedRangeFrom$delegate;
  public final l0.f0_2 $selectedRangeTo$delegate;
  public final l0.h0_2 $isTemporarySpread$delegate;
  public final l0.h0_2 $thumbnailVisible$delegate;
  public final l0.h0_2 $sliderTouched$delegate;

  public ThumbnailPositionCollector(
      Z.I_2 thumbnailSpreadState,
      BookReaderPageState pageState,
      Function1 onPageSelected,
      l0.e0_2 scrollOffset, l0.f0_2 selectedRangeFrom,
      l0.f0_2 selectedRangeTo, l0.h0_2 isTemporarySpread,
      l0.h0_2 thumbnailVisible, l0.h0_2 sliderTouched) {
    this.$thumbnailSpreadState = thumbnailSpreadState;
    this.$pageState = pageState;
    this.$onPageSelected = onPageSelected;
    this.$scrollOffset$delegate = scrollOffset;
    this.$selectedRangeFrom$delegate = selectedRangeFrom;
    this.$selectedRangeTo$delegate = selectedRangeTo;
    this.$isTemporarySpread$delegate = isTemporarySpread;
    this.$thumbnailVisible$delegate = thumbnailVisible;
    this.$sliderTouched$delegate = sliderTouched;
  }

  @Override
  public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
    ((Number) value).intValue();
    List visibleItems = ((Z.y_2) this.$thumbnailSpreadState.e()).g;

    // With no visible items nothing changes and Unit is returned.
    if (!visibleItems.isEmpty()) {
      // The center is half the scroll-offset value, with any fraction dropped by the int cast.
      int center = (int) (BookThumbnailKt._access$BookThumbNail$lambda$15(this.$scrollOffset$delegate) / 2);

      // Find the first visible item that covers the center position
      Iterator iterator = ((Iterable) visibleItems).iterator();
      Object candidate;
      Z.z_2 candidateInfo;
      int candidateOffset;
      // The loop stops at the first item with candidateOffset <= center <= candidateOffset + n;
      // for center 150 an item at offset 100 with n 80 matches, one at 0 with n 80 does not, and
      // if none matches candidate ends as null.
      do {
        if (!iterator.hasNext()) {
          candidate = null;
          break;
        }
        candidate = iterator.next();
        candidateInfo = (Z.z_2) (Z.m_2) candidate;
        candidateOffset = candidateInfo.m;
      } while (center > candidateInfo.n + candidateOffset || candidateOffset > center);
      Z.m_2 centerItem = (Z.m_2) candidate;
      if (centerItem != null) {
        Z.z_2 centerItemInfo = (Z.z_2) centerItem;
        int rangeFrom = BookThumbnailKt._access$BookThumbNail$lambda$1(this.$selectedRangeFrom$delegate);
        int index = centerItemInfo.a;
        // This branch runs only when the selected range both starts and ends at the center item's
        // index, so the range is exactly that one item.
        if (rangeFrom == index && BookThumbnailKt._access$BookThumbNail$lambda$4(this.$selectedRangeTo$delegate) == index) {
          BookThumbnailKt._access$BookThumbNail$lambda$11(this.$isTemporarySpread$delegate, true);
          // The writes here are guarded, so a delegate already holding the wanted value is not
          // written again.
          if (!BookThumbnailKt._access$BookThumbNail$lambda$13(this.$thumbnailVisible$delegate)) {
            BookThumbnailKt._access$BookThumbNail$lambda$14(this.$thumbnailVisible$delegate, true);
          }
          BookReaderCaller caller = BookThumbnailKt._access$BookThumbNail$lambda$7(this.$sliderTouched$delegate);
          BookReaderCaller sliderCaller = BookReaderCaller.SLIDER;
          if (caller != sliderCaller) {
            BookThumbnailKt._access$BookThumbNail$lambda$8(this.$sliderTouched$delegate, sliderCaller);
          }
        } else if (BookThumbnailKt._access$BookThumbNail$lambda$10(this.$isTemporarySpread$delegate)) {
          BookReaderCaller sliderCaller = BookReaderCaller.SLIDER;
          BookThumbnailKt._access$BookThumbNail$lambda$8(this.$sliderTouched$delegate, sliderCaller);
          // Only the range start follows the center item; the range end is left as it was.
          BookThumbnailKt._access$BookThumbNail$lambda$2(this.$selectedRangeFrom$delegate, index);
          // Item indexes are one ahead of page positions, so item 5 selects position 4; the
          // callback fires only when that differs from the page state's selected position, and the
          // new page state uses the position for all three values with the slider as caller.
          int position = index - 1;
          if (position != this.$pageState.getSelectedPosition()) {
            this.$onPageSelected.invoke(new BookReaderPageState(position, position, position, sliderCaller));
          }
        }
      }
    }
    return Unit.INSTANCE;
  }
}
