/*
 * Coroutine body that brings the thumbnail slider in line with the page state: when the selected
 * position no longer matches the slider value minus one, it hides the thumbnail, records the page
 * state's last caller through the sliderTouched delegate and moves the slider to the selected
 * position plus one. It runs straight through without suspending and does not use its scope
 * argument.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;

public final class BookThumbnailSelectionCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
  public final BookReaderPageState $pageState;
  public final l0.f0_2 $sliderState$delegate;
  public final l0.h0_2 $thumbnailVisible$delegate;
  public final l0.h0_2 $sliderTouched$delegate;

  public BookThumbnailSelectionCollector(BookReaderPageState pageState, l0.f0_2 sliderState, l0.h0_2 thumbnailVisible, l0.h0_2 sliderTouched, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.$pageState = pageState;
    this.$sliderState$delegate = sliderState;
    this.$thumbnailVisible$delegate = thumbnailVisible;
    this.$sliderTouched$delegate = sliderTouched;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
    // Each create returns a new instance over the same captured page state and delegates, so
    // repeated launches share those delegates.
    return new BookThumbnailSelectionCollector(this.$pageState, this.$sliderState$delegate, this.$thumbnailVisible$delegate, this.$sliderTouched$delegate, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((BookThumbnailSelectionCollector) create((sb.D_2) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed result is rethrown here before any state is touched.
    kotlin.ResultKt.throwOnFailure(result);
    BookReaderPageState pageState = this.$pageState;
    int selectedPosition = pageState.getSelectedPosition();
    l0.f0_2 sliderState = this.$sliderState$delegate;
    // The slider value is one ahead of the zero-based selected position
    if (selectedPosition != BookThumbnailKt._access$BookThumbNail$lambda$1(sliderState) - 1) {
      BookThumbnailKt._access$BookThumbNail$lambda$11(this.$thumbnailVisible$delegate, false);
      BookThumbnailKt._access$BookThumbNail$lambda$8(this.$sliderTouched$delegate, pageState.getLastCaller());
      BookThumbnailKt._access$BookThumbNail$lambda$2(sliderState, pageState.getSelectedPosition() + 1);
    }
    return Unit.INSTANCE;
  }
}
