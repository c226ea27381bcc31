package li.yapp.sdk.features.auth.presentation.viewmodel;

import android.app.Application;

import L9.a_2;

import li.yapp.sdk.core.data.TabBarSettingsRepository;
import li.yapp.sdk.features.auth.data.YLAuthRepository;

import o9.e_2;

/**
 * Each get() reads all three providers in order (application, repository, tab bar settings) and
 * builds a new YLAuthViewModel.
 */
public final class YLAuthViewModel_Factory implements e_2 {
  public final a_2 applicationProvider;

  public final a_2 repositoryProvider;

  public final a_2 tabBarSettingsProvider;

  public YLAuthViewModel_Factory(a_2 applicationProvider,
      a_2 repositoryProvider,
      a_2 tabBarSettingsProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.tabBarSettingsProvider = tabBarSettingsProvider;
  }

  @Override
  public YLAuthViewModel get() {
    return newInstance((Application) applicationProvider.get(), (YLAuthRepository) repositoryProvider.get(),
        (TabBarSettingsRepository) tabBarSettingsProvider.get());
  }

  public static YLAuthViewModel_Factory create(a_2 applicationProvider,
      a_2 repositoryProvider,
      a_2 tabBarSettingsProvider) {
    return new YLAuthViewModel_Factory(applicationProvider, repositoryProvider, tabBarSettingsProvider);
  }

  /**
   * The argument order must match the YLAuthViewModel constructor: application, repository, then
   * tab bar settings repository.
   */
  public static YLAuthViewModel newInstance(Application application, YLAuthRepository repository,
      TabBarSettingsRepository tabBarSettingsRepository) {
    return new YLAuthViewModel(application, repository, tabBarSettingsRepository);
  }
}
