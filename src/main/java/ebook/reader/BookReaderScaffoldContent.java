package ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import l0.n1_2;

import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

/**
 * Takes the inner padding and passes it, with the captured model and states, to
 * BookReaderScreenContent for the current screen type.
 */
public final class BookReaderScaffoldContent extends ca.m_2 implements kotlin.jvm.functions.Function3 {
  public final BookReaderViewModel.State $state;
  public final BookReaderViewModel $model;
  public final l0.f0_2 $sliderState;
  public final n1_2 $thumbnailVisible;
  public final sb.D_2 $scope;
  public final Function0 $onBack;

  public BookReaderScaffoldContent(BookReaderViewModel.State state, BookReaderViewModel bookReaderViewModel, l0.f0_2 sliderState, n1_2 thumbnailVisible, sb.D_2 scope, Function0 onBack) {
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
    Y.Z_2 paddingValues = (Y.Z_2) paddingArg;
    l0.n_2 composer = (l0.n_2) composerArg;
    int changed = ((Number) changedArg).intValue();
    m9.a_2.i(paddingValues, "innerPadding");
    // Bit 2 or 4 is set for the padding only when the caller left mask 14 empty.
    if ((changed & 14) == 0) {
      changed |= ((l0.r_2) composer).g(paddingValues) ? 4 : 2;
    }
    // Skip recomposition when the padding is unchanged and skipping is allowed
    if ((changed & 91) == 18) {
      l0.r_2 composerImpl = (l0.r_2) composer;
      if (composerImpl.B()) {
        composerImpl.Q();
        return Unit.INSTANCE;
      }
    }
    // $state must be a Loaded state here, or the cast throws ClassCastException.
    BookReaderScreenType screenType = ((BookReaderViewModel.State.Loaded) this.$state).getScreenType();
    // A new BookReaderScreenContent is built on every pass that is not skipped, so it always
    // captures the current padding.
    k6.x_2.d(screenType, null, null, "", C.p_2.g(composer, 234882996, new BookReaderScreenContent(this.$model, paddingValues, this.$state, this.$sliderState, this.$thumbnailVisible, this.$scope, this.$onBack)), composer, 27648, 6);
    return Unit.INSTANCE;
  }
}
