/*
 * Dagger factory for the view model's Hilt key-module flag: get boxes the value from provide,
 * which delegates to YLAuthViewModel_HiltModules.KeyModule, and create returns the shared INSTANCE
 * held by KeyModuleProvideFactoryHolder.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel;

import authviewmodel.KeyModuleProvideFactoryHolder;

import dagger.internal.Factory;

public final class YLAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YLAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return YLAuthViewModel_HiltModules.KeyModule.provide();
  }
}
