/*
 * Draws the reader body inside a given inner padding: invoke reads the screen type from the loaded
 * reader state and cross-fades on it, handing each type to a BookReaderScreenContent. The view
 * model, slider state, thumbnail-visibility state, coroutine scope and back callback are captured
 * at construction and forwarded unchanged; only the padding comes from the call.
 */
package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class BookReaderScaffoldContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
  public final BookReaderViewModel.State $state;
  public final BookReaderViewModel $model;
  public final androidx.compose.runtime.MutableIntState $sliderState;
  public final State $thumbnailVisible;
  public final kotlinx.coroutines.CoroutineScope $scope;
  public final Function0 $onBack;

  public BookReaderScaffoldContent(BookReaderViewModel.State state, BookReaderViewModel bookReaderViewModel, androidx.compose.runtime.MutableIntState sliderState, State thumbnailVisible, kotlinx.coroutines.CoroutineScope scope, Function0 onBack) {
    super(3);
    this.$state = state;
    this.$model = bookReaderViewModel;
    this.$sliderState = sliderState;
    this.$thumbnailVisible = thumbnailVisible;
    this.$scope = scope;
    this.$onBack = onBack;
  }

  @Override
  public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
    androidx.compose.foundation.layout.PaddingValues paddingValues = (androidx.compose.foundation.layout.PaddingValues) paddingArg;
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    int changed = ((Number) changedArg).intValue();
    Intrinsics.checkNotNullParameter(paddingValues, "innerPadding");
    // If the caller left the padding's flag bits (mask 14) at zero, the composer is asked, and 4
    // is ORed in when composer.changed returns true, otherwise 2.
    if ((changed & 14) == 0) {
      changed |= composer.changed(paddingValues) ? 4 : 2;
    }
    // Skip recomposition when the padding is unchanged and skipping is allowed
    if ((changed & 91) == 18) {
      // For example, incoming flags of 16 with an unchanged padding become 18 and may skip; a
      // changed padding gives 20, and 20 & 91 is 16, so that pass always draws.
      androidx.compose.runtime.Composer composerImpl = composer;
      if (composerImpl.getSkipping()) {
        composerImpl.skipToGroupEnd();
        return Unit.INSTANCE;
      }
    }
    // $state must be BookReaderViewModel.State.Loaded; any other State throws ClassCastException
    // on every pass that is not skipped.
    BookReaderScreenType screenType = ((BookReaderViewModel.State.Loaded) this.$state).getScreenType();
    // Crossfade calls the content lambda with each new screen type, and the new
    // BookReaderScreenContent captures this pass's padding along with the forwarded values.
    androidx.compose.animation.CrossfadeKt.Crossfade(screenType, null, null, "", (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 234882996, true, new BookReaderScreenContent(this.$model, paddingValues, this.$state, this.$sliderState, this.$thumbnailVisible, this.$scope, this.$onBack)), composer, 27648, 6);
    return Unit.INSTANCE;
  }
}
