/*
 * Chooses what to draw for one screen type, as the content of the cross-fade set up by
 * BookReaderScaffoldContent. For the first enum constant it collects the view model's download and
 * thumbnail flows as state and draws BookReaderKt.BookReader with the page data, slider position,
 * thumbnail flag and callbacks bound to the view model, slider state and scope. For the second it
 * draws an image list or a PDF list, chosen by the runtime type of the page data. Every branch
 * opens and closes its own replaceable group, so the group layout stays consistent when the type
 * or the page data changes.
 */
package ebook.reader;

import actions.ScopedModelLambda;
import callbacks.MutableIntStateDestructuring;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.State;

import li.yapp.sdk.core.presentation.util.DataLoadingState;
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData;
import li.yapp.sdk.features.ebook.domain.entity.PdfPages;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderScreenKt;
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class BookReaderScreenContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
  public final BookReaderViewModel $model;
  public final androidx.compose.foundation.layout.PaddingValues $padding;
  public final BookReaderViewModel.State $loadedState;
  public final androidx.compose.runtime.MutableIntState $sliderState;
  public final State $thumbnailVisible;
  public final kotlinx.coroutines.CoroutineScope $scope;
  public final Function0 $onBack;

  public BookReaderScreenContent(BookReaderViewModel bookReaderViewModel, androidx.compose.foundation.layout.PaddingValues paddingValues, BookReaderViewModel.State state, androidx.compose.runtime.MutableIntState sliderState, State thumbnailVisible, kotlinx.coroutines.CoroutineScope scope, Function0 onBack) {
    super(3);
    this.$model = bookReaderViewModel;
    this.$padding = paddingValues;
    this.$loadedState = state;
    this.$sliderState = sliderState;
    this.$thumbnailVisible = thumbnailVisible;
    this.$scope = scope;
    this.$onBack = onBack;
  }

  @Override
  public final Object invoke(Object typeArg, Object composerArg, Object changedArg) {
    BookReaderScreenType bookReaderScreenType = (BookReaderScreenType) typeArg;
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
    int changed = ((Number) changedArg).intValue();
    Intrinsics.checkNotNullParameter(bookReaderScreenType, "type");
    if ((changed & 14) == 0) {
      changed |= composer.changed(bookReaderScreenType) ? 4 : 2;
    }
    // Skip recomposition when the screen type is unchanged and skipping is allowed
    if ((changed & 91) == 18) {
      androidx.compose.runtime.Composer skippingComposer = composer;
      if (skippingComposer.getSkipping()) {
        skippingComposer.skipToGroupEnd();
        return Unit.INSTANCE;
      }
    }
    androidx.compose.runtime.Composer composerImpl = composer;
    // Branching is on the enum's ordinal, so reordering the BookReaderScreenType constants changes
    // which screen each value gets; any ordinal above 1 draws nothing.
    int ordinal = bookReaderScreenType.ordinal();
    if (ordinal == 0) {
      composerImpl.startReplaceableGroup(-729595064);
      // Both flows are collected inside this branch only, so they are observed only while the
      // first screen type is shown.
      State downloadState = androidx.compose.runtime.SnapshotStateKt.collectAsState(this.$model.getDownloadState(), null, composerImpl, 0, 1);
      State thumbnailViewDataState = androidx.compose.runtime.SnapshotStateKt.collectAsState(this.$model.getThumbnailViewData(), null, composerImpl, 0, 1);
      androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), this.$padding);
      BookPagesData pageData = ((BookReaderViewModel.State.Loaded) this.$loadedState).getPageData();
      // Reading the State values here, during composition, makes this lambda run again when the
      // download state, thumbnail data, slider value or thumbnail flag changes.
      DataLoadingState downloadStateValue = (DataLoadingState) downloadState.getValue();
      int sliderPosition = this.$sliderState.getIntValue();
      // Unboxing throws NullPointerException if the thumbnail-visibility state ever holds null.
      boolean thumbnailVisible = (Boolean) this.$thumbnailVisible.getValue();
      ThumbnailViewData thumbnailViewData = (ThumbnailViewData) thumbnailViewDataState.getValue();
      MutableIntStateDestructuring firstModelCallback = new MutableIntStateDestructuring(6, this.$model);
      MutableIntStateDestructuring secondModelCallback = new MutableIntStateDestructuring(7, this.$model);
      ScreenSwitchAction switchAction = new ScreenSwitchAction(this.$model, 0);
      composerImpl.startReplaceableGroup(-729593826);
      // Remember the slider callback until the slider state changes
      boolean sliderStateChanged = composerImpl.changed(this.$sliderState);
      Object rememberedValue = composerImpl.rememberedValue();
      // A stored value equal to Composer.Empty counts as nothing stored yet, so the callback is built on
      // the first pass.
      if (sliderStateChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
        // The ClickDispatcher keeps the slider state it was built with; reusing the remembered one
        // avoids a new callback object on each pass.
        rememberedValue = new ClickDispatcher(this.$sliderState, 2);
        composerImpl.updateRememberedValue(rememberedValue);
      }
      Function1 sliderCallback = (Function1) rememberedValue;
      // Every startReplaceableGroup call in this method is closed by exactly one endReplaceableGroup, and the pairs nest. A
      // new branch needs both calls, including branches that draw nothing.
      composerImpl.endReplaceableGroup();
      // The last callback, ScopedModelLambda, is built fresh on every pass and captures the scope,
      // model, back callback and slider state.
      BookReaderKt.BookReader(modifier, pageData, downloadStateValue, sliderPosition, thumbnailVisible, thumbnailViewData, firstModelCallback, secondModelCallback, switchAction, sliderCallback,
          new ScopedModelLambda(this.$scope, this.$model, this.$onBack, this.$sliderState, 3), composerImpl, 0, 0);
      composerImpl.endReplaceableGroup();
    } else if (ordinal == 1) {
      composerImpl.startReplaceableGroup(-729593243);
      // As in the scaffold, the captured state must be Loaded or this cast throws.
      BookReaderViewModel.State.Loaded loaded = (BookReaderViewModel.State.Loaded) this.$loadedState;
      BookPagesData pageData = loaded.getPageData();
      // Image page data draws ImageBookList; both list callbacks are bound to the view model, and
      // the first one also to the slider state.
      if (pageData instanceof BookImageListPagesData) {
        composerImpl.startReplaceableGroup(-729593113);
        BookListKt.ImageBookList(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), this.$padding), loaded, new ScreenUpdateCallback(this.$model, this.$sliderState, 0), new ScreenSwitchAction(this.$model, 1), composerImpl, 0);
        composerImpl.endReplaceableGroup();
      } else if (pageData instanceof BookPdfPagesData) {
        composerImpl.startReplaceableGroup(-729591956);
        // PDF lists need the view model's listPdfPages; while it is null the group is still opened
        // and closed but nothing is drawn until a later pass finds it set.
        PdfPages listPdfPages = this.$model.getListPdfPages();
        if (listPdfPages != null) {
          BookListKt.PdfBookList(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), this.$padding), loaded, listPdfPages, new ScreenUpdateCallback(this.$model, this.$sliderState, 1), new ScreenSwitchAction(this.$model, 2), composerImpl, 512);
        }
        composerImpl.endReplaceableGroup();
      } else {
        // Page data of any other type gets an empty group, keeping one group per branch.
        composerImpl.startReplaceableGroup(-729590459);
        composerImpl.endReplaceableGroup();
      }
      composerImpl.endReplaceableGroup();
    } else {
      // Ordinals other than 0 and 1 also get an empty group.
      composerImpl.startReplaceableGroup(-729590403);
      composerImpl.endReplaceableGroup();
    }
    return Unit.INSTANCE;
  }
}
