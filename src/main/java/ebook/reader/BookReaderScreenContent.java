package ebook.reader;

import actions.ScopedModelLambda;
import callbacks.MutableIntStateDestructuring;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import l0.n1_2;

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

/**
 * Content for one BookReaderScreenType. Ordinal 0 shows the reader, and ordinal 1 shows a list
 * chosen by the page data type. Any other ordinal draws nothing.
 */
public final class BookReaderScreenContent extends ca.m_2 implements kotlin.jvm.functions.Function3 {
  public final BookReaderViewModel $model;
  public final Y.Z_2 $padding;
  public final BookReaderViewModel.State $loadedState;
  public final l0.f0_2 $sliderState;
  public final n1_2 $thumbnailVisible;
  public final sb.D_2 $scope;
  public final Function0 $onBack;

  public BookReaderScreenContent(BookReaderViewModel bookReaderViewModel, Y.Z_2 paddingValues, BookReaderViewModel.State state, l0.f0_2 sliderState, n1_2 thumbnailVisible, sb.D_2 scope, Function0 onBack) {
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
    l0.n_2 composer = (l0.n_2) composerArg;
    int changed = ((Number) changedArg).intValue();
    m9.a_2.i(bookReaderScreenType, "type");
    // Bit 2 or 4 is set for the type only when the caller left mask 14 empty.
    if ((changed & 14) == 0) {
      changed |= ((l0.r_2) composer).g(bookReaderScreenType) ? 4 : 2;
    }
    // Skip recomposition when the screen type is unchanged and skipping is allowed
    if ((changed & 91) == 18) {
      l0.r_2 skippingComposer = (l0.r_2) composer;
      if (skippingComposer.B()) {
        skippingComposer.Q();
        return Unit.INSTANCE;
      }
    }
    l0.r_2 composerImpl = (l0.r_2) composer;
    // Branches follow the ordinal, so reordering BookReaderScreenType constants changes which
    // screen each type gets.
    int ordinal = bookReaderScreenType.ordinal();
    if (ordinal == 0) {
      composerImpl.W(-729595064);
      n1_2 downloadState = D.g_2.h(this.$model.getDownloadState(), null, composerImpl, 1);
      n1_2 thumbnailViewDataState = D.g_2.h(this.$model.getThumbnailViewData(), null, composerImpl, 1);
      x0.o_2 modifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.c, this.$padding);
      // This cast requires $loadedState to be a Loaded state; any other State subtype throws
      // ClassCastException here.
      BookPagesData pageData = ((BookReaderViewModel.State.Loaded) this.$loadedState).getPageData();
      DataLoadingState downloadStateValue = (DataLoadingState) downloadState.getValue();
      int sliderPosition = BookReaderScreenKt._access$BookReaderScreen$lambda$13$lambda$9(this.$sliderState);
      boolean thumbnailVisible = BookReaderScreenKt._access$BookReaderScreen$lambda$13$lambda$2(this.$thumbnailVisible);
      ThumbnailViewData thumbnailViewData = (ThumbnailViewData) thumbnailViewDataState.getValue();
      MutableIntStateDestructuring firstModelCallback = new MutableIntStateDestructuring(6, this.$model);
      MutableIntStateDestructuring secondModelCallback = new MutableIntStateDestructuring(7, this.$model);
      ScreenSwitchAction switchAction = new ScreenSwitchAction(this.$model, 0);
      composerImpl.W(-729593826);
      // Remember the slider callback until the slider state changes
      boolean sliderStateChanged = composerImpl.g(this.$sliderState);
      Object rememberedValue = composerImpl.L();
      // A stored value equal to l0.m_2.X counts as nothing stored yet, so the callback is built on
      // the first pass.
      if (sliderStateChanged || rememberedValue == l0.m_2.X) {
        rememberedValue = new SliderStateCallback(this.$sliderState, 2);
        composerImpl.i0(rememberedValue);
      }
      Function1 sliderCallback = (Function1) rememberedValue;
      // Every W(...) call in this method is closed by exactly one t(false), and the pairs nest. A
      // new branch needs both calls, including branches that draw nothing.
      composerImpl.t(false);
      BookReaderKt.BookReader(modifier, pageData, downloadStateValue, sliderPosition, thumbnailVisible, thumbnailViewData, firstModelCallback, secondModelCallback, switchAction, sliderCallback,
          new ScopedModelLambda(this.$scope, this.$model, this.$onBack, this.$sliderState, 3), composerImpl, 0, 0);
      composerImpl.t(false);
    } else if (ordinal == 1) {
      composerImpl.W(-729593243);
      BookReaderViewModel.State.Loaded loaded = (BookReaderViewModel.State.Loaded) this.$loadedState;
      BookPagesData pageData = loaded.getPageData();
      // Image books need only the loaded state. PDF books also need getListPdfPages() and draw
      // nothing while it is null. Any other page data type draws nothing.
      if (pageData instanceof BookImageListPagesData) {
        composerImpl.W(-729593113);
        BookListKt.ImageBookList(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.c, this.$padding), loaded, new ScreenUpdateCallback(this.$model, this.$sliderState, 0), new ScreenSwitchAction(this.$model, 1), composerImpl, 0);
        composerImpl.t(false);
      } else if (pageData instanceof BookPdfPagesData) {
        composerImpl.W(-729591956);
        PdfPages listPdfPages = this.$model.getListPdfPages();
        if (listPdfPages != null) {
          BookListKt.PdfBookList(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.c, this.$padding), loaded, listPdfPages, new ScreenUpdateCallback(this.$model, this.$sliderState, 1), new ScreenSwitchAction(this.$model, 2), composerImpl, 512);
        }
        composerImpl.t(false);
      } else {
        composerImpl.W(-729590459);
        composerImpl.t(false);
      }
      composerImpl.t(false);
    } else {
      composerImpl.W(-729590403);
      composerImpl.t(false);
    }
    return Unit.INSTANCE;
  }
}
