/*
 * Sets the injected repository field of a YLMoreFragment. injectMembers takes a value from the
 * provider on each call and hands it to the static setter, which writes the field directly.
 */
package li.yapp.sdk.core.presentation.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import li.yapp.sdk.core.data.NavigationSettingsRepository;

@QualifierMetadata
public final class YLMoreFragment_MembersInjector implements MembersInjector<YLMoreFragment> {
  private final Provider<NavigationSettingsRepository> navigationSettingsRepositoryProvider;

  public YLMoreFragment_MembersInjector(
      Provider<NavigationSettingsRepository> navigationSettingsRepositoryProvider) {
    this.navigationSettingsRepositoryProvider = navigationSettingsRepositoryProvider;
  }

  public static MembersInjector<YLMoreFragment> create(
      Provider<NavigationSettingsRepository> navigationSettingsRepositoryProvider) {
    return new YLMoreFragment_MembersInjector(navigationSettingsRepositoryProvider);
  }

  @Override
  public void injectMembers(YLMoreFragment instance) {
    // Each call asks the provider again, so whether two fragments share one repository depends on
    // how the provider's binding is scoped.
    injectNavigationSettingsRepository(instance, navigationSettingsRepositoryProvider.get());
  }

  /**
   * The annotation names the field this setter writes; being static, the setter can also be called
   * with a repository that did not come from the provider.
   */
  @InjectedFieldSignature("li.yapp.sdk.core.presentation.view.YLMoreFragment.navigationSettingsRepository")
  public static void injectNavigationSettingsRepository(YLMoreFragment instance,
      NavigationSettingsRepository navigationSettingsRepository) {
    instance.navigationSettingsRepository = navigationSettingsRepository;
  }
}
