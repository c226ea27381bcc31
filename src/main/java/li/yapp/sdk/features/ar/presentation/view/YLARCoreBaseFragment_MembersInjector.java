/*
 * Fills YLARCoreBaseFragment's permissionManager field from a provider. create wraps the provider
 * in an injector. Each injectMembers call asks the provider for an instance and assigns it through
 * the static helper, which can also be called on its own with a ready instance.
 */
package li.yapp.sdk.features.ar.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import li.yapp.sdk.core.presentation.PermissionManager;

@QualifierMetadata
@DaggerGenerated
public final class YLARCoreBaseFragment_MembersInjector implements MembersInjector<YLARCoreBaseFragment> {
  private final Provider<PermissionManager> permissionManagerProvider;

  public YLARCoreBaseFragment_MembersInjector(Provider<PermissionManager> permissionManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<YLARCoreBaseFragment> create(Provider<PermissionManager> permissionManagerProvider) {
    return new YLARCoreBaseFragment_MembersInjector(permissionManagerProvider);
  }

  @Override
  public void injectMembers(YLARCoreBaseFragment instance) {
    // get runs on every call, so whether fragments share one PermissionManager depends on the
    // provider's scope.
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  @InjectedFieldSignature("li.yapp.sdk.features.healthcare.presentation.view.YLARCoreBaseFragment.permissionManager")
  public static void injectPermissionManager(YLARCoreBaseFragment instance, PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
