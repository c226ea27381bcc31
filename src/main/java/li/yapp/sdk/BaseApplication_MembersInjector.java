/*
 * Fills the injected fields of a BaseApplication from eleven providers passed in at construction.
 * injectMembers asks each provider once, in the order the fields are declared, and hands each
 * value to the matching static inject method. Each of those methods assigns one field directly.
 * The static methods can also be called on their own. Two of them, for the data hub and Firebase
 * analytics proxies, have no provider here and are not called by injectMembers.
 */
package li.yapp.sdk;

import coil.ImageLoader;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import i2.a_2;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import li.yapp.sdk.analytics.FirebaseAnalyticsProxy;
import li.yapp.sdk.analytics.YappliDataHubProxy;
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;
import li.yapp.sdk.di.ApplicationCoroutineScope;
import li.yapp.sdk.misc.YLBoomerangAppSettings;
import li.yapp.sdk.support.NewRelicSupport;

/**
 * Records the qualifier used on an injected member, here the ApplicationCoroutineScope that marks
 * the coroutine scope field.
 */
@QualifierMetadata("li.yapp.sdk.di.ApplicationCoroutineScope")
@DaggerGenerated
public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  /**
   * The fields hold providers, not values, so each injectMembers call asks them again. Whether
   * that yields a new object or a shared one depends on the provider.
   */
  private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<a_2> workerFactoryProvider;

  private final Provider<ApplicationDesignSettingsRepository> applicationDesignSettingsRepositoryProvider;

  private final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

  private final Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider;

  private final Provider<ActivationManager> activationManagerProvider;

  private final Provider<ReviewDialogManager> reviewDialogManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<YLBoomerangAppSettings> boomerangAppSettingsProvider;

  private final Provider<AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider;

  private final Provider<NewRelicSupport> newRelicSupportProvider;

  /**
   * Only stores the eleven providers. None is called here, so no value is produced until
   * injectMembers runs.
   */
  public BaseApplication_MembersInjector(Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<a_2> workerFactoryProvider,
      Provider<ApplicationDesignSettingsRepository> applicationDesignSettingsRepositoryProvider,
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider,
      Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider,
      Provider<ActivationManager> activationManagerProvider,
      Provider<ReviewDialogManager> reviewDialogManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<YLBoomerangAppSettings> boomerangAppSettingsProvider,
      Provider<AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider,
      Provider<NewRelicSupport> newRelicSupportProvider) {
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.applicationDesignSettingsRepositoryProvider = applicationDesignSettingsRepositoryProvider;
    this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
    this.firebaseCloudMessagingUseCaseProvider = firebaseCloudMessagingUseCaseProvider;
    this.activationManagerProvider = activationManagerProvider;
    this.reviewDialogManagerProvider = reviewDialogManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.boomerangAppSettingsProvider = boomerangAppSettingsProvider;
    this.anywhereActivityResultLauncherProvider = anywhereActivityResultLauncherProvider;
    this.newRelicSupportProvider = newRelicSupportProvider;
  }

  /**
   * Takes the same eleven providers in the same order and returns the injector through the
   * MembersInjector interface. Each parameter has a different Provider type argument, so passing
   * them out of order fails to compile.
   */
  public static MembersInjector<BaseApplication> create(Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<a_2> workerFactoryProvider,
      Provider<ApplicationDesignSettingsRepository> applicationDesignSettingsRepositoryProvider,
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider,
      Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider,
      Provider<ActivationManager> activationManagerProvider,
      Provider<ReviewDialogManager> reviewDialogManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<YLBoomerangAppSettings> boomerangAppSettingsProvider,
      Provider<AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider,
      Provider<NewRelicSupport> newRelicSupportProvider) {
    return new BaseApplication_MembersInjector(applicationCoroutineScopeProvider, workerFactoryProvider, applicationDesignSettingsRepositoryProvider, applicationDesignSettingsUseCaseProvider, firebaseCloudMessagingUseCaseProvider, activationManagerProvider, reviewDialogManagerProvider, imageLoaderProvider, boomerangAppSettingsProvider, anywhereActivityResultLauncherProvider, newRelicSupportProvider);
  }

  /**
   * Writes the fields in declaration order, calling get() once per provider. If a provider throws,
   * the fields before it are already written and the ones after it stay as they were.
   */
  @Override
  public void injectMembers(BaseApplication instance) {
    // This scope is the one qualified by ApplicationCoroutineScope, as the annotation on the
    // static setter below records.
    injectApplicationCoroutineScope(instance, applicationCoroutineScopeProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectApplicationDesignSettingsRepository(instance, applicationDesignSettingsRepositoryProvider.get());
    injectApplicationDesignSettingsUseCase(instance, applicationDesignSettingsUseCaseProvider.get());
    injectFirebaseCloudMessagingUseCase(instance, firebaseCloudMessagingUseCaseProvider.get());
    injectActivationManager(instance, activationManagerProvider.get());
    injectReviewDialogManager(instance, reviewDialogManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectBoomerangAppSettings(instance, boomerangAppSettingsProvider.get());
    injectAnywhereActivityResultLauncher(instance, anywhereActivityResultLauncherProvider.get());
    injectNewRelicSupport(instance, newRelicSupportProvider.get());
  }

  @InjectedFieldSignature("li.yapp.sdk.BaseApplication.applicationCoroutineScope")
  @ApplicationCoroutineScope
  public static void injectApplicationCoroutineScope(BaseApplication instance, CoroutineScope applicationCoroutineScope) {
    // This is a plain field write from another class in li.yapp.sdk, so the field must not be
    // private in BaseApplication.
    instance.applicationCoroutineScope = applicationCoroutineScope;
  }

  @InjectedFieldSignature("li.yapp.sdk.BaseApplication.workerFactory")
  public static void injectWorkerFactory(BaseApplication instance, a_2 workerFactory) {
    // The value is stored as it comes from workerFactoryProvider; its type is used as it stands.
    instance.workerFactory = workerFactory;
  }

  @InjectedFieldSignature("li.yapp.sdk.BaseApplication.applicationDesignSettingsRepository")
  public static void injectApplicationDesignSettingsRepository(BaseApplication instance, ApplicationDesignSettingsRepository applicationDesignSettingsRepository) {
    instance.applicationDesignSettingsRepository = applicationDesignSettingsRepository;
  }

  @InjectedFieldSignature("li.yapp.sdk.BaseApplication.applicationDesignSettingsUseCase")
  public static void injectApplicationDesignSettingsUseCase(BaseApplication instance, GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
    instance.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
  }

  @InjectedFieldSignature("li.yapp.sdk.BaseApplication.firebaseCloudMessagingUseCase")
  public static void injectFirebaseCloudMessagingUseCase(BaseApplication instance, FirebaseCloudMessagingUseCase firebaseCloudMessagingUseCase) {
    instance.firebaseCloudMessagingUseCase = firebaseCloudMessagingUseCase;
  }

  @InjectedFieldSignature("li.yapp.sdk.BaseApplication.activationManager")
  public static void injectActivationManager(BaseApplication instance, ActivationManager activationManager) {
    instance.activationManager = activationManager;
  }

  @InjectedFieldSignature("li.yapp.sdk.BaseApplication.reviewDialogManager")
  public static void injectReviewDialogManager(BaseApplication instance, ReviewDialogManager reviewDialogManager) {
    instance.reviewDialogManager = reviewDialogManager;
  }

  @InjectedFieldSignature("li.yapp.sdk.BaseApplication.imageLoader")
  public static void injectImageLoader(BaseApplication instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("li.yapp.sdk.BaseApplication.boomerangAppSettings")
  public static void injectBoomerangAppSettings(BaseApplication instance, YLBoomerangAppSettings boomerangAppSettings) {
    instance.boomerangAppSettings = boomerangAppSettings;
  }

  @InjectedFieldSignature("li.yapp.sdk.BaseApplication.anywhereActivityResultLauncher")
  public static void injectAnywhereActivityResultLauncher(BaseApplication instance, AnywhereActivityResultLauncher anywhereActivityResultLauncher) {
    instance.anywhereActivityResultLauncher = anywhereActivityResultLauncher;
  }

  @InjectedFieldSignature("li.yapp.sdk.BaseApplication.newRelicSupport")
  public static void injectNewRelicSupport(BaseApplication instance, NewRelicSupport newRelicSupport) {
    instance.newRelicSupport = newRelicSupport;
  }

  /**
   * injectMembers calls neither this setter nor injectFirebaseAnalyticsProxy, and the class holds
   * no provider for either. Within this class, dataHubProxy and firebaseAnalyticsProxy are written
   * only by a direct call to these setters.
   */
  @InjectedFieldSignature("li.yapp.sdk.BaseApplication.dataHubProxy")
  public static void injectDataHubProxy(BaseApplication instance, YappliDataHubProxy dataHubProxy) {
    instance.dataHubProxy = dataHubProxy;
  }

  /**
   * Follows the same pattern as the setter above: the proxy passed in is assigned to the field as
   * given.
   */
  @InjectedFieldSignature("li.yapp.sdk.BaseApplication.firebaseAnalyticsProxy")
  public static void injectFirebaseAnalyticsProxy(BaseApplication instance, FirebaseAnalyticsProxy firebaseAnalyticsProxy) {
    instance.firebaseAnalyticsProxy = firebaseAnalyticsProxy;
  }

}
