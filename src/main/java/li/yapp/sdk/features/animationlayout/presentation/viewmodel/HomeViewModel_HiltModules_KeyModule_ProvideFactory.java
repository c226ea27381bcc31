package li.yapp.sdk.features.animationlayout.presentation.viewmodel;

import dagger.internal.Factory;

/**
 * Hilt's key of HomeViewModel in the view model key set: true, the view model is made by its
 * assisted factory (HomeViewModel.Factory).
 */
public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return true;
  }
}
