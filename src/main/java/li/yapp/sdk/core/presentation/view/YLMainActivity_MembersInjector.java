/*
 * Dagger members injector for YLMainActivity. It holds one Provider per injected field, and
 * injectMembers takes a value from each provider and assigns it to the matching activity field.
 * The static create factory forwards its providers to the constructor. The static inject methods
 * each set a single field, so they can be called without an injector instance. These direct
 * assignments require the YLMainActivity fields to be non-private.
 */
package li.yapp.sdk.core.presentation.view;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.BillingManager;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.auth.data.YLAuthRepository;
import li.yapp.sdk.features.notification.presentaion.util.NotificationChannelBuilder;
import li.yapp.sdk.features.notification.presentaion.util.NotificationDialogRequestReceiver;
import li.yapp.sdk.features.notification.presentaion.util.NotificationPermissionChecker;
import li.yapp.sdk.support.YLTangerine;

public final class YLMainActivity_MembersInjector implements MembersInjector<YLMainActivity> {
  /**
   * Every provider here is read once per injectMembers call. Whether get returns a shared or a new
   * object depends on how the binding is scoped in the component.
   */
  public final Provider<NotificationChannelBuilder> notificationChannelBuilderProvider;

  public final Provider<NotificationPermissionChecker> notificationPermissionCheckerProvider;

  public final Provider<AuthenticationManager> authenticationManagerProvider;

  public final Provider<YLAuthRepository> authRepositoryProvider;

  public final Provider<BillingManager> billingManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  /**
   * Feeds the field named activationCodeManager through injectActivationCodeManager, not a field
   * named activationManager.
   */
  public final Provider<ActivationManager> activationManagerProvider;

  /**
   * Feeds the field named tangerineModule through injectTangerineModule.
   */
  public final Provider<YLTangerine> tangerineProvider;

  public final Provider<NotificationDialogRequestReceiver> notificationDialogReceiverProvider;

  public final Provider<Gson> gsonProvider;

  /**
   * Providers are stored without null checks, so a null provider fails only later, when
   * injectMembers calls get on it.
   */
  public YLMainActivity_MembersInjector(
      Provider<NotificationChannelBuilder> notificationChannelBuilderProvider,
      Provider<NotificationPermissionChecker> notificationPermissionCheckerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<YLAuthRepository> authRepositoryProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ActivationManager> activationManagerProvider,
      Provider<YLTangerine> tangerineProvider,
      Provider<NotificationDialogRequestReceiver> notificationDialogReceiverProvider,
      Provider<Gson> gsonProvider) {
    this.notificationChannelBuilderProvider = notificationChannelBuilderProvider;
    this.notificationPermissionCheckerProvider = notificationPermissionCheckerProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.activationManagerProvider = activationManagerProvider;
    this.tangerineProvider = tangerineProvider;
    this.notificationDialogReceiverProvider = notificationDialogReceiverProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Passes the ten providers to the constructor in the same order and adds nothing else.
   */
  public static MembersInjector<YLMainActivity> create(
      Provider<NotificationChannelBuilder> notificationChannelBuilderProvider,
      Provider<NotificationPermissionChecker> notificationPermissionCheckerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<YLAuthRepository> authRepositoryProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ActivationManager> activationManagerProvider,
      Provider<YLTangerine> tangerineProvider,
      Provider<NotificationDialogRequestReceiver> notificationDialogReceiverProvider,
      Provider<Gson> gsonProvider) {
    return new YLMainActivity_MembersInjector(notificationChannelBuilderProvider, notificationPermissionCheckerProvider, authenticationManagerProvider, authRepositoryProvider, billingManagerProvider, permissionManagerProvider, activationManagerProvider, tangerineProvider, notificationDialogReceiverProvider, gsonProvider);
  }

  @Override
  public void injectMembers(YLMainActivity instance) {
    injectNotificationChannelBuilder(instance, notificationChannelBuilderProvider.get());
    injectNotificationPermissionChecker(instance, notificationPermissionCheckerProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    // The ActivationManager value lands in activationCodeManager, the name used on the activity.
    injectActivationCodeManager(instance, activationManagerProvider.get());
    injectTangerineModule(instance, tangerineProvider.get());
    injectNotificationDialogRequestReceiver(instance, notificationDialogReceiverProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Assigns a single field directly, with no check on the value, so passing null leaves the field
   * null.
   */
  public static void injectActivationCodeManager(YLMainActivity instance,
      ActivationManager activationCodeManager) {
    instance.activationCodeManager = activationCodeManager;
  }

  public static void injectAuthRepository(YLMainActivity instance, YLAuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectAuthenticationManager(YLMainActivity instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  public static void injectBillingManager(YLMainActivity instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  /**
   * The Gson instance comes from whatever the component binds, with no configuration added here.
   */
  public static void injectGson(YLMainActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectNotificationChannelBuilder(YLMainActivity instance,
      NotificationChannelBuilder notificationChannelBuilder) {
    instance.notificationChannelBuilder = notificationChannelBuilder;
  }

  public static void injectNotificationDialogRequestReceiver(YLMainActivity instance,
      NotificationDialogRequestReceiver notificationDialogRequestReceiver) {
    instance.notificationDialogRequestReceiver = notificationDialogRequestReceiver;
  }

  public static void injectNotificationPermissionChecker(YLMainActivity instance,
      NotificationPermissionChecker notificationPermissionChecker) {
    instance.notificationPermissionChecker = notificationPermissionChecker;
  }

  public static void injectPermissionManager(YLMainActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  /**
   * The YLTangerine value is stored under the activity field tangerineModule.
   */
  public static void injectTangerineModule(YLMainActivity instance, YLTangerine tangerineModule) {
    instance.tangerineModule = tangerineModule;
  }
}
