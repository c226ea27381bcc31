package authviewmodel;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one instance of the auth view model's key module factory (Dagger's InstanceHolder).
 */
public final class KeyModuleProvideFactoryHolder {
    public static final YLAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
            new YLAuthViewModel_HiltModules_KeyModule_ProvideFactory();

    private KeyModuleProvideFactoryHolder() {}
}
