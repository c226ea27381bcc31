/*
 * Dagger factory for YLAuthViewModel that holds providers for the Application, the
 * YLAuthRepository and the TabBarSettingsRepository. get resolves all three on every call and
 * passes them to newInstance, so each call constructs a new view model, while create only wraps
 * the providers without resolving them.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel;

import android.app.Application;

import dagger.internal.Provider;

import li.yapp.sdk.core.data.TabBarSettingsRepository;
import li.yapp.sdk.features.auth.data.YLAuthRepository;

import dagger.internal.Factory;

public final class YLAuthViewModel_Factory implements Factory {
  public final Provider applicationProvider;

  public final Provider repositoryProvider;

  public final Provider tabBarSettingsProvider;

  public YLAuthViewModel_Factory(Provider applicationProvider,
      Provider repositoryProvider,
      Provider tabBarSettingsProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.tabBarSettingsProvider = tabBarSettingsProvider;
  }

  @Override
  public YLAuthViewModel get() {
    // Each provider's value is cast to the matching constructor parameter, in the order
    // application, repository, tab-bar settings; a provider of the wrong type fails here with
    // ClassCastException.
    return newInstance((Application) applicationProvider.get(), (YLAuthRepository) repositoryProvider.get(),
        (TabBarSettingsRepository) tabBarSettingsProvider.get());
  }

  public static YLAuthViewModel_Factory create(Provider applicationProvider,
      Provider repositoryProvider,
      Provider tabBarSettingsProvider) {
    return new YLAuthViewModel_Factory(applicationProvider, repositoryProvider, tabBarSettingsProvider);
  }

  public static YLAuthViewModel newInstance(Application application, YLAuthRepository repository,
      TabBarSettingsRepository tabBarSettingsRepository) {
    return new YLAuthViewModel(application, repository, tabBarSettingsRepository);
  }
}
