package li.yapp.sdk.features.animationlayout.presentation.viewmodel;

/**
 * Hilt's key of HomeViewModel in the view model key set: true, the view model is made by its
 * assisted factory (HomeViewModel.Factory).
 */
public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements o9.e_2 {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return true;
  }
}
