/*
 * Exposes one HomeViewModel_HiltModules_KeyModule_ProvideFactory, created once when the class
 * loads, through a shared static field.
 */
package app.reader.config;

import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class HomeViewModelFactoryHolder {
    public static final HomeViewModel_HiltModules_KeyModule_ProvideFactory homeViewModelFactory = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();
}
