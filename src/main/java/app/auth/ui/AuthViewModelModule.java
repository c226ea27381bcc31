/*
 * Holds one factory instance, created once when the class loads, as a static field for callers to
 * share.
 */
package app.auth.ui;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class AuthViewModelModule {
    public static final YLAuthViewModel_HiltModules_KeyModule_ProvideFactory factory = new YLAuthViewModel_HiltModules_KeyModule_ProvideFactory();
}
