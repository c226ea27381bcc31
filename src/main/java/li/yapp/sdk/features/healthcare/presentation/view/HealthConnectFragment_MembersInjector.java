/*
 * Sets the health fragment's router field. create wraps a Router provider, and each injectMembers
 * call asks that provider for a Router and hands it to the static injectRouter, which assigns the
 * field.
 */
package li.yapp.sdk.features.healthcare.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import li.yapp.sdk.core.presentation.Router;

@QualifierMetadata
@DaggerGenerated
public final class HealthConnectFragment_MembersInjector implements MembersInjector<HealthConnectFragment> {
  private final Provider<Router> routerProvider;

  public HealthConnectFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<HealthConnectFragment> create(Provider<Router> routerProvider) {
    return new HealthConnectFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(HealthConnectFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment.router")
  public static void injectRouter(HealthConnectFragment instance, Router router) {
    // The assignment is direct, so the router field has to stay visible from this package; it is
    // set again on every injectMembers call.
    instance.router = router;
  }
}
