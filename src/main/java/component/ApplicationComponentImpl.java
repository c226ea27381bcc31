/*
 * Wires the application's object graph in Hilt's shape. The root holds one provider per app-wide
 * binding, each created in the constructor. A SwitchingProvider builds the object for its id on
 * get() and reads any other providers of the root at that moment; providers wrapped in DoubleCheck
 * keep their first result for the component's life. Child components are nested classes that keep
 * references to the root and their parent, and build injected members from the root's providers
 * when an inject method runs. View model maps are rebuilt on each request from three local
 * providers plus the feature graphs' entries.
 */
package component;

import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel;
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;
import li.yapp.sdk.core.presentation.view.YLMainActivity_MembersInjector;
import li.yapp.sdk.features.notification.presentaion.util.NotificationChannelBuilder;
import li.yapp.sdk.features.notification.presentaion.util.NotificationPermissionChecker;
import li.yapp.sdk.features.notification.presentaion.util.NotificationDialogRequestReceiver;
import li.yapp.sdk.features.notification.domain.usecase.GeoPushSettingsUseCase;
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase;
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase;
import li.yapp.sdk.core.domain.usecase.BillingUseCase;
import li.yapp.sdk.core.support.BillingClientSecurity;
import li.yapp.sdk.core.support.BillingClientMapper;
import li.yapp.sdk.core.data.AppLaunchInfoRepository;
import li.yapp.sdk.core.presentation.BillingManager;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.support.YLTangerine;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.core.util.YLAPIUtil;
import li.yapp.sdk.features.notification.data.repository.NotificationRepository;
import li.yapp.sdk.features.notification.data.repository.ReadNotificationRepository;
import li.yapp.sdk.features.notification.data.datasource.NotificationRemoteDataSource;
import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource;
import li.yapp.sdk.features.notification.data.datasource.ReadNotificationLocalDataSource;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import li.yapp.sdk.core.service.YLFirebaseMessagingService;
import li.yapp.sdk.core.service.YLFirebaseMessagingService_MembersInjector;
import li.yapp.sdk.features.notification.presentaion.SystemNotificationManager;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import java.util.Set;
import li.yapp.sdk.YLSplashActivity;
import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.core.data.NavigationSettingsRepository;
import li.yapp.sdk.core.data.PermissionRepository;
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource;
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteSerializer;
import li.yapp.sdk.core.presentation.view.YLMoreFragment;
import li.yapp.sdk.core.presentation.view.YLMoreFragment_MembersInjector;
import li.yapp.sdk.core.presentation.view.YappliReviewDialogFragment;
import li.yapp.sdk.di.OkHttpClientModule;
import li.yapp.sdk.features.auth.data.YLAuthRepository;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment;
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment;
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment_MembersInjector;
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment;
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment_MembersInjector;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment_MembersInjector;
import android.content.Context;
import android.os.Build;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import coil.ImageLoader;
import dagger.Lazy;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import li.yapp.sdk.BaseApplication;
import com.google.firebase.analytics.FirebaseAnalytics;
import li.yapp.sdk.analytics.FirebaseAnalyticsProxy;
import li.yapp.sdk.analytics.YappliDataHubProxy;
import li.yapp.sdk.core.data.ReviewRepository;
import li.yapp.sdk.core.data.api.ReviewRemoteDataSource;
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource;
import li.yapp.sdk.core.domain.entity.DateTime;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;
import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;
import li.yapp.sdk.core.data.TabBarSettingsRepository;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher_Factory;
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel;
import li.yapp.sdk.di.CoroutinesModule;
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.core.data.db.di.RoomModule;
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao;
import androidx.room.Room;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;
import li.yapp.sdk.misc.YLBoomerangAppSettings;
import li.yapp.sdk.model.YLAdIDManager;
import li.yapp.sdk.model.api.YLRetrofitModule;
import li.yapp.sdk.model.api.YLService;
import li.yapp.sdk.support.NewRelicSupport;
import li.yapp.sdk.support.YLFirebase;

/**
 * The application component, in the form Hilt generates it: singleton bindings behind
 * DoubleCheck providers (one SwitchingProvider per binding), and builders for the
 * activity-retained, activity and view-model components.
 */
public final class ApplicationComponentImpl extends ApplicationComponent {
  /**
   * The source of the application Context: every binding below that needs a Context reads it
   * through context().
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Makes DAOs over the shared database; bookReaderLocalStateDao asks it for one on every call.
   */
  public final RoomModule roomModule;

  /**
   * Passed to each SwitchingProvider and each child builder so they can reach the root's fields.
   * As a field initializer, it is already set when the constructor body runs.
   */
  private final ApplicationComponentImpl applicationComponentImpl = this;

  /**
   * Wrapped in DoubleCheck, so one application scope is shared by every repository and manager
   * that takes it.
   */
  public final Provider<CoroutineScope> applicationCoroutineScopeProvider;
  /**
   * Not wrapped, so each get asks CoroutinesModule again.
   */
  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;
  /**
   * Not wrapped, so each get makes a new worker factory; the factory only forwards WorkManager's
   * context and parameters to the worker.
   */
  public final Provider<WorkerAssistedFactory<? extends ListenableWorker>> yappliDataHubProxyWorkerProvider;
  public final Provider<YLDefaultManager> yLDefaultManagerProvider;
  public final Provider<YLAdIDManager> yLAdIDManagerProvider;
  /**
   * Not wrapped, so each get calls provideYLService again. TabBarSettingsRepository takes it
   * through a Lazy, while the messaging use case and the review data source each take a direct
   * instance.
   */
  public final Provider<YLService> yLServiceProvider;
  public final Provider<TabBarSettingsRepository> tabBarSettingsRepositoryProvider;
  public final Provider<ApplicationDesignSettingsRepository> applicationDesignSettingsRepositoryProvider;
  /**
   * Not wrapped, so each get makes a new use case, but every one of them wraps the same scoped
   * design settings repository.
   */
  public final Provider<GetApplicationDesignSettingsUseCase> getApplicationDesignSettingsUseCaseProvider;
  public final Provider<ActivationManager> activationManagerProvider;
  public final Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider;
  public final Provider<AuthenticationManager> authenticationManagerProvider;
  public final Provider<WelcomeUseCase> welcomeUseCaseProvider;
  public final Provider<ReviewDialogManager> reviewDialogManagerProvider;
  public final Provider<ImageLoader> imageLoaderProvider;
  public final Provider<YLBoomerangAppSettings> boomerangAppSettingsProvider;
  public final Provider<AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider;
  public final Provider<NewRelicSupport> newRelicSupportProvider;
  public final Provider<YappliDataHubProxy> yappliDataHubProxyProvider;
  /**
   * Not wrapped, so each get builds a new use case with its own repository and data sources. The
   * ReviewDialogManager singleton keeps the one it was first given.
   */
  public final Provider<ReviewUseCase> reviewUseCaseProvider;
  public final Provider<WebFormAutoCompleteRepository> webFormAutoCompleteRepositoryProvider;
  /**
   * One Room database per component; the DAO accessor reads it from here.
   */
  public final Provider<RoomDatabaseConfiguration> roomDatabaseConfigurationProvider;
  public final Provider<FirebaseAnalyticsProxy> firebaseAnalyticsProxyProvider;

  /**
   * Every field becomes a provider that builds nothing yet; objects come into being on the first
   * get. The order of these lines therefore does not have to follow the order of dependencies, and
   * a provider may refer to one assigned after it.
   */
  private ApplicationComponentImpl(ApplicationContextModule applicationContextModuleParam,
      RoomModule roomModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.roomModule = roomModuleParam;
    // Each id here must match a case in SwitchingProvider.get. An id with no case throws
    // AssertionError on first use, not at construction.
    this.applicationCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(applicationComponentImpl, 0));
    this.defaultDispatcherProvider = new SwitchingProvider<>(applicationComponentImpl, 1);
    this.yappliDataHubProxyWorkerProvider = new SwitchingProvider<>(applicationComponentImpl, 2);
    this.yLDefaultManagerProvider = DoubleCheck.provider(new SwitchingProvider<YLDefaultManager>(applicationComponentImpl, 3));
    this.yLAdIDManagerProvider = DoubleCheck.provider(new SwitchingProvider<YLAdIDManager>(applicationComponentImpl, 4));
    this.yLServiceProvider = new SwitchingProvider<>(applicationComponentImpl, 5);
    this.tabBarSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TabBarSettingsRepository>(applicationComponentImpl, 6));
    this.applicationDesignSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ApplicationDesignSettingsRepository>(applicationComponentImpl, 7));
    this.getApplicationDesignSettingsUseCaseProvider = new SwitchingProvider<>(applicationComponentImpl, 8);
    this.activationManagerProvider = DoubleCheck.provider(new SwitchingProvider<ActivationManager>(applicationComponentImpl, 9));
    this.firebaseCloudMessagingUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseCloudMessagingUseCase>(applicationComponentImpl, 10));
    this.authenticationManagerProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationManager>(applicationComponentImpl, 11));
    this.welcomeUseCaseProvider = new SwitchingProvider<>(applicationComponentImpl, 12);
    this.reviewDialogManagerProvider = DoubleCheck.provider(new SwitchingProvider<ReviewDialogManager>(applicationComponentImpl, 13));
    this.imageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<ImageLoader>(applicationComponentImpl, 14));
    this.boomerangAppSettingsProvider = DoubleCheck.provider(new SwitchingProvider<YLBoomerangAppSettings>(applicationComponentImpl, 15));
    this.anywhereActivityResultLauncherProvider = DoubleCheck.provider(new SwitchingProvider<AnywhereActivityResultLauncher>(applicationComponentImpl, 16));
    this.newRelicSupportProvider = DoubleCheck.provider(new SwitchingProvider<NewRelicSupport>(applicationComponentImpl, 17));
    this.yappliDataHubProxyProvider = DoubleCheck.provider(new SwitchingProvider<YappliDataHubProxy>(applicationComponentImpl, 18));
    this.reviewUseCaseProvider = new SwitchingProvider<>(applicationComponentImpl, 19);
    this.webFormAutoCompleteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WebFormAutoCompleteRepository>(applicationComponentImpl, 20));
    this.roomDatabaseConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<RoomDatabaseConfiguration>(applicationComponentImpl, 21));
    this.firebaseAnalyticsProxyProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalyticsProxy>(applicationComponentImpl, 22));
  }

  /**
   * The only way to make the root; build requires an ApplicationContextModule.
   */
  public static Builder builder() {
    return new Builder();
  }

  Context context() {
    // Asks the module on each call; callers that need the Application cast its application
    // context.
    return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
  }

  @Override
  public GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCase() {
    return getApplicationDesignSettingsUseCaseProvider.get();
  }

  @Override
  public YLAdIDManager ylAdIdManager() {
    return yLAdIDManagerProvider.get();
  }

  @Override
  public BookReaderLocalStateDao bookReaderLocalStateDao() {
    // Not cached: a DAO is asked of RoomModule on each call, always over the single database held
    // by provider 21.
    return roomModule.provideBookReaderLocalStateDao(roomDatabaseConfigurationProvider.get());
  }

  @Override
  public WelcomeUseCase welcomeUseCase() {
    return welcomeUseCaseProvider.get();
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // Empty: no value is contributed to switch off the fragment context fix.
    return Collections.emptySet();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // A new builder per service. Hilt sets the service and then calls build.
    return new ServiceCBuilder(applicationComponentImpl);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // A new builder per retained scope, so each retained component and its lifecycle are separate.
    return new ActivityRetainedCBuilder(applicationComponentImpl);
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private RoomModule roomModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public ApplicationComponentImpl build() {
      // Throws IllegalStateException if the context module was never set.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // No setter fills roomModule, so build makes a new RoomModule here every time.
      if (roomModule == null) {
        this.roomModule = new RoomModule();
      }
      return new ApplicationComponentImpl(applicationContextModule, roomModule);
    }
  }

  /** Push permission: POST_NOTIFICATIONS from API 33, else notifications being enabled. */
  private static final class PushPermissionChecker implements FirebaseCloudMessagingUseCase.RuntimeChecker {
    private final Context context;

    PushPermissionChecker(Context context) {
      this.context = context;
    }

    @Override
    public boolean isPushPermissionGranted() {
      // From API 33, posting needs the POST_NOTIFICATIONS runtime permission. Below that there is
      // no such permission, so the app's notification switch decides the answer.
      if (Build.VERSION.SDK_INT >= 33) {
        return ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS")
            == android.content.pm.PackageManager.PERMISSION_GRANTED;
      }
      return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
  }

  private static final class ServiceCBuilder implements ApplicationComponent.ServiceC.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private Service service;

    private ServiceCBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ApplicationComponent.ServiceC build() {
      // Throws IllegalStateException if no service was set.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(applicationComponentImpl, service);
    }
  }

  private static final class ServiceCImpl extends ApplicationComponent.ServiceC {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ServiceCImpl(ApplicationComponentImpl applicationComponentImpl, Service serviceParam) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void injectYLFirebaseMessagingService(YLFirebaseMessagingService service) {
      // The notification manager is built anew for each injected service, with an OkHttp client
      // made from the context and the scoped ad id manager. The messaging use case is the shared
      // singleton.
      YLFirebaseMessagingService_MembersInjector.injectSystemNotificationManager(service,
          new SystemNotificationManager(applicationComponentImpl.context(), OkHttpClientModule.provideOkHttpClient(
              applicationComponentImpl.context(), applicationComponentImpl.yLAdIDManagerProvider.get())));
      YLFirebaseMessagingService_MembersInjector.injectFirebaseCloudMessagingUseCase(service,
          applicationComponentImpl.firebaseCloudMessagingUseCaseProvider.get());
      // The cast requires the app's Application class to be a BaseApplication; otherwise injection
      // throws ClassCastException.
      YLFirebaseMessagingService_MembersInjector.injectApplication(service,
          (BaseApplication) applicationComponentImpl.context().getApplicationContext());
    }
  }

  private static final class ActivityRetainedCBuilder implements ApplicationComponent.ActivityRetainedC.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ApplicationComponent.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(applicationComponentImpl, savedStateHandleHolder);
    }
  }

  /**
   * Holds the retained lifecycle. Every activity builder it hands out refers to this component, so
   * activities recreated within the same retained scope see the same lifecycle.
   */
  private static final class ActivityRetainedCImpl extends ApplicationComponent.ActivityRetainedC {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(ApplicationComponentImpl applicationComponentImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      // DoubleCheck keeps one lifecycle per retained component, however many activities ask for
      // it.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(
          new Provider<ActivityRetainedLifecycle>() {
            @Override
            public ActivityRetainedLifecycle get() {
              return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
          });
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each builder carries both the root and this retained component, so the activity can reach
      // bindings of either.
      return new ActivityCBuilder(applicationComponentImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  private static final class ActivityCBuilder implements ApplicationComponent.ActivityC.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ApplicationComponent.ActivityC build() {
      // Throws IllegalStateException if no activity was set.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(applicationComponentImpl, activityRetainedCImpl, activity);
    }
  }

  private static final class ActivityCImpl extends ApplicationComponent.ActivityC {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final Activity activity;

    private ActivityCImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
    }

    @Override
    public ApplicationComponentImpl app() {
      return applicationComponentImpl;
    }

    @Override
    public Activity activity() {
      return activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the key set with a new view-model builder tied to this activity's retained
      // component. Hilt's factory uses that builder, with a SavedStateHandle and lifecycle, each
      // time it creates a view model.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          getViewModelKeys(), new ViewModelCBuilder(applicationComponentImpl, activityRetainedCImpl));
    }

    /** The view models the graph makes (each maps to false: none is assisted). */
    private Map<Class<?>, Boolean> getViewModelKeys() {
      // Filled in place: this class's own keys go in first, then each graph adds its own. A key
      // put twice keeps the later value.
      Map<Class<?>, Boolean> keys = new HashMap<>();
      keys.put(SplashViewModel.class, false);
      keys.put(YLAuthViewModel.class, false);
      keys.put(YLMainViewModel.class, false);
      // The review dialog view model is made only through the assisted map, by a factory that
      // takes its trigger type.
      keys.put(YappliReviewDialogViewModel.class, true);
      AtomGraph.viewModelKeys(keys);
      ScreensAGraph.viewModelKeys(keys);
      ScreensBGraph.viewModelKeys(keys);
      CouponPointcardGraph.viewModelKeys(keys);
      ValviliaGraph.viewModelKeys(keys);
      Form2Graph.viewModelKeys(keys);
      EbookGraph.viewModelKeys(keys);
      StartGraph.viewModelKeys(keys);
      ScreensDeviceGraph.viewModelKeys(keys);
      NewsGraph.viewModelKeys(keys);
      BioHomeGraph.viewModelKeys(keys);
      PhotoFrameGraph.viewModelKeys(keys);
      GroupsGraph.viewModelKeys(keys);
      // Read-only, so callers cannot change the key set after it is handed out.
      return Collections.unmodifiableMap(keys);
    }

    @Override
    public void injectYLSplashActivity(YLSplashActivity activity) {
    }

    @Override
    public void injectYLAuthActivity(YLAuthActivity activity) {
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(applicationComponentImpl, activityRetainedCImpl, this);
    }

    @Override
    public void injectYLMainActivity(YLMainActivity activity) {
      // The context, default manager and Retrofit are taken once and shared by every object built
      // in this call. retrofit() builds a new Retrofit on each call, so taking it here once gives
      // one per injected activity.
      Context context = applicationComponentImpl.context();
      YLDefaultManager defaultManager = applicationComponentImpl.yLDefaultManagerProvider.get();
      Retrofit retrofit = applicationComponentImpl.retrofit();
      YLMainActivity_MembersInjector.injectNotificationChannelBuilder(activity, new NotificationChannelBuilder(context));
      // The permission checker combines a geo push settings use case over the default manager with
      // the shared messaging use case.
      YLMainActivity_MembersInjector.injectNotificationPermissionChecker(activity, new NotificationPermissionChecker(
          new GeoPushSettingsUseCase(defaultManager), applicationComponentImpl.firebaseCloudMessagingUseCaseProvider.get()));
      YLMainActivity_MembersInjector.injectAuthenticationManager(activity, applicationComponentImpl.authenticationManagerProvider.get());
      YLMainActivity_MembersInjector.injectAuthRepository(activity, new YLAuthRepository((Application) context,
          OkHttpClientModule.provideOkHttpClient(context, applicationComponentImpl.yLAdIDManagerProvider.get())));
      // The billing manager is built fresh per activity. Its launch info repository uses a
      // Retrofit service from the instance above.
      YLMainActivity_MembersInjector.injectBillingManager(activity, new BillingManager(new BillingUseCase(
          new BillingClientMapper(context, new BillingClientSecurity()),
          new AppLaunchInfoRepository(retrofit.create(AppLaunchInfoRepository.Service.class)))));
      // Built on the activity itself, so each activity instance gets its own permission manager.
      YLMainActivity_MembersInjector.injectPermissionManager(activity, new PermissionManager(activity));
      YLMainActivity_MembersInjector.injectActivationCodeManager(activity, applicationComponentImpl.activationManagerProvider.get());
      YLMainActivity_MembersInjector.injectTangerineModule(activity, new YLTangerine());
      // The receiver's history use case joins the remote notification source, which runs on the
      // Retrofit above, with the local geo push history source. Read state goes through the
      // default manager.
      YLMainActivity_MembersInjector.injectNotificationDialogRequestReceiver(activity, new NotificationDialogRequestReceiver(activity,
          new NotificationHistoryUseCase(new NotificationRepository(
              new NotificationRemoteDataSource(retrofit.create(NotificationRemoteDataSource.Api.class)),
              new GeoPushHistoryLocalDataSource(context))),
          new ReadNotificationUseCase(new ReadNotificationRepository(new ReadNotificationLocalDataSource(defaultManager)))));
      YLMainActivity_MembersInjector.injectGson(activity, YLGsonUtil.gson());
    }

    @Override
    public void injectYLFragmentBaseActivity(YLFragmentBaseActivity activity) {
    }
  }

  private static final class FragmentCBuilder implements ApplicationComponent.FragmentC.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ApplicationComponent.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment component takes its activity and its root from the activity component that
      // made this builder.
      return new FragmentCImpl(applicationComponentImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  private static final class FragmentCImpl extends ApplicationComponent.FragmentC {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ApplicationComponentImpl app() {
      return applicationComponentImpl;
    }

    @Override
    public Activity activity() {
      // A fragment's activity is the one held by its parent activity component.
      return activityCImpl.activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Shares the activity's factory, so fragment view models use the same key set and retained
      // component as the activity's.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectYLMoreFragment(YLMoreFragment fragment) {
      // Each injected fragment gets a new navigation repository, built over the singleton tab bar
      // repository and the application scope.
      YLMoreFragment_MembersInjector.injectNavigationSettingsRepository(fragment,
          new NavigationSettingsRepository(applicationComponentImpl.tabBarSettingsRepositoryProvider.get(),
              applicationComponentImpl.applicationCoroutineScopeProvider.get()));
    }

    @Override
    public void injectYappliReviewDialogFragment(YappliReviewDialogFragment fragment) {
    }

    @Override
    public void injectYLAuthFragment(YLAuthFragment fragment) {
    }

    @Override
    public void injectYLBarcodeReaderFragment(YLBarcodeReaderFragment fragment) {
    }

    @Override
    public void injectHealthConnectFragment(HealthConnectFragment fragment) {
      // Each injected fragment gets a new router.
      HealthConnectFragment_MembersInjector.injectRouter(fragment, new YLRouter());
    }

    @Override
    public void injectTabWebViewFragment(TabWebViewFragment fragment) {
      // Each injection asks the unscoped provider, so it gets a new use case over the shared
      // repository.
      TabWebViewFragment_MembersInjector.injectApplicationDesignSettingsUseCase(fragment,
          applicationComponentImpl.getApplicationDesignSettingsUseCaseProvider.get());
    }

    @Override
    public void injectYLCustomDetailFragment(YLCustomDetailFragment fragment) {
      // The repository is scoped on the root, so every custom detail fragment shares the one built
      // by case 20.
      YLCustomDetailFragment_MembersInjector.injectWebFormAutoCompleteRepository(fragment,
          applicationComponentImpl.webFormAutoCompleteRepositoryProvider.get());
    }

    @Override
    public void injectForm2ListFragment(Form2ListFragment fragment) {
    }
  }

  private static final class ViewModelCBuilder implements ApplicationComponent.ViewModelC.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ApplicationComponent.ViewModelC build() {
      // Both the handle and the lifecycle are required; either one missing throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(applicationComponentImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  private static final class ViewModelCImpl extends ApplicationComponent.ViewModelC {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Handed to the feature graphs that take one when the view model map is built.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Unscoped: each get builds a new view model; keeping it alive is left to the view model
     * store.
     */
    private final Provider<SplashViewModel> splashViewModelProvider;

    private final Provider<YLAuthViewModel> yLAuthViewModelProvider;

    private final Provider<YLMainViewModel> yLMainViewModelProvider;

    private ViewModelCImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.savedStateHandle = savedStateHandleParam;
      this.splashViewModelProvider = new Provider<SplashViewModel>() {
        @Override
        public SplashViewModel get() {
          // Builds the view model over the application context and the scoped managers; only the
          // welcome use case is made anew each time.
          return new SplashViewModel(
              (BaseApplication) applicationComponentImpl.context().getApplicationContext(),
              applicationComponentImpl.welcomeUseCaseProvider.get(),
              applicationComponentImpl.firebaseCloudMessagingUseCaseProvider.get(),
              applicationComponentImpl.activationManagerProvider.get(),
              applicationComponentImpl.authenticationManagerProvider.get(),
              applicationComponentImpl.yLDefaultManagerProvider.get());
        }
      };
      this.yLMainViewModelProvider = () -> {
        // Read once, so the same repository instance goes into both the navigation repository and
        // the view model.
        TabBarSettingsRepository tabBarSettingsRepository = applicationComponentImpl.tabBarSettingsRepositoryProvider.get();
        return new YLMainViewModel((Application) applicationComponentImpl.context().getApplicationContext(),
            new NavigationSettingsRepository(tabBarSettingsRepository, applicationComponentImpl.applicationCoroutineScopeProvider.get()), tabBarSettingsRepository,
            applicationComponentImpl.getApplicationDesignSettingsUseCaseProvider.get(), new PermissionRepository());
      };
      this.yLAuthViewModelProvider = new Provider<YLAuthViewModel>() {
        @Override
        public YLAuthViewModel get() {
          // The application context serves both the view model and the auth repository's HTTP
          // client.
          Application application = (Application) applicationComponentImpl.context().getApplicationContext();
          return new YLAuthViewModel(application,
              new YLAuthRepository(application, OkHttpClientModule.provideOkHttpClient(application,
                  applicationComponentImpl.yLAdIDManagerProvider.get())),
              applicationComponentImpl.tabBarSettingsRepositoryProvider.get());
        }
      };
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // Built on each call. The three view models above go in first, then each graph adds its
      // entries; a class put twice keeps the later provider.
      Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
      map.put(YLAuthViewModel.class, (Provider<ViewModel>) (Provider<?>) yLAuthViewModelProvider);
      map.put(SplashViewModel.class, (Provider<ViewModel>) (Provider<?>) splashViewModelProvider);
      map.put(YLMainViewModel.class, (Provider<ViewModel>) (Provider<?>) yLMainViewModelProvider);
      AtomGraph.viewModels(map, applicationComponentImpl, savedStateHandle);
      ScreensAGraph.viewModels(map, applicationComponentImpl, savedStateHandle);
      ScreensBGraph.viewModels(map, applicationComponentImpl, savedStateHandle);
      CouponPointcardGraph.viewModels(map, applicationComponentImpl, savedStateHandle);
      ValviliaGraph.viewModels(map, applicationComponentImpl, savedStateHandle);
      // Form2Graph and GroupsGraph are given no SavedStateHandle.
      Form2Graph.viewModels(map, applicationComponentImpl);
      EbookGraph.viewModels(map, applicationComponentImpl, savedStateHandle);
      StartGraph.viewModels(map, applicationComponentImpl, savedStateHandle);
      ScreensDeviceGraph.viewModels(map, applicationComponentImpl, savedStateHandle);
      NewsGraph.viewModels(map, applicationComponentImpl, savedStateHandle);
      BioHomeGraph.viewModels(map, applicationComponentImpl, savedStateHandle);
      PhotoFrameGraph.viewModels(map, applicationComponentImpl, savedStateHandle);
      GroupsGraph.viewModels(map, applicationComponentImpl);
      // Read-only, so the factory cannot add or replace entries in the map it receives.
      return Collections.unmodifiableMap(map);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      Map<Class<?>, Object> map = new HashMap<>();
      // The review dialog view model comes only through this assisted factory. It takes the
      // trigger type at creation and a review use case from the root; that provider is unscoped,
      // so each view model gets a new use case.
      map.put(YappliReviewDialogViewModel.class, (YappliReviewDialogViewModel.ViewModelAssistedFactory) usedTriggerType ->
          new YappliReviewDialogViewModel(applicationComponentImpl.reviewUseCaseProvider.get(), usedTriggerType));
      // Each graph adds its own assisted factories. A class put twice keeps the later factory.
      AtomGraph.assistedFactories(map, applicationComponentImpl);
      ScreensAGraph.assistedFactories(map, applicationComponentImpl);
      ScreensBGraph.assistedFactories(map, applicationComponentImpl);
      CouponPointcardGraph.assistedFactories(map, applicationComponentImpl);
      ValviliaGraph.assistedFactories(map, applicationComponentImpl);
      EbookGraph.assistedFactories(map, applicationComponentImpl);
      StartGraph.assistedFactories(map, applicationComponentImpl);
      ScreensDeviceGraph.assistedFactories(map, applicationComponentImpl);
      NewsGraph.assistedFactories(map, applicationComponentImpl);
      BioHomeGraph.assistedFactories(map, applicationComponentImpl);
      return Collections.unmodifiableMap(map);
    }
  }

  /** Retrofit on the app's API host setting, for the feature APIs beside YLService. */
  Retrofit retrofit() {
    // The scheme, host and port come from the app's endpoint setting when this runs. Each call
    // builds a new Retrofit with its own OkHttp client and the shared Gson converter.
    YLAPIUtil.Endpoint endpoint = YLAPIUtil.endpoint(context());
    return new Retrofit.Builder()
        .baseUrl(new okhttp3.HttpUrl.Builder().scheme(endpoint.getScheme()).host(endpoint.getHost()).port(endpoint.getPort()).build())
        .client(OkHttpClientModule.provideOkHttpClient(context(), yLAdIDManagerProvider.get()))
        .addConverterFactory(GsonConverterFactory.create(YLGsonUtil.gson()))
        .build();
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final int id;

    SwitchingProvider(ApplicationComponentImpl applicationComponentImpl, int id) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.id = id;
    }

    /**
     * Builds the object for the id given at construction and reads dependencies from the root at
     * call time, through their own providers. A scoped dependency is therefore built once,
     * whichever binding asks for it first.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      ApplicationComponentImpl c = applicationComponentImpl;
      switch (id) {
        case 0: // @ApplicationCoroutineScope CoroutineScope
          return (T) CoroutinesModule.provideApplicationCoroutineScope();
        case 1: // @DefaultDispatcher CoroutineDispatcher
          return (T) CoroutinesModule.provideDefaultDispatcher();
        case 2: // WorkerAssistedFactory of YappliDataHubProxy$Worker
          return (T) new WorkerAssistedFactory<YappliDataHubProxy.Worker>() {
            @Override
            public YappliDataHubProxy.Worker create(Context context, WorkerParameters parameters) {
              return new YappliDataHubProxy.Worker(context, parameters);
            }
          };
        case 3:
          // The default manager's own getInstance supplies the object, and the DoubleCheck around
          // this provider then keeps that one.
          return (T) YLDefaultManager.getInstance(c.context());
        case 4:
          return (T) new YLAdIDManager(c.context());
        case 5:
          return (T) YLRetrofitModule.provideYLService(c.context());
        case 6:
          // YLService goes in as a Lazy over its unscoped provider. It is built when the
          // repository first uses it and then kept by that Lazy.
          return (T) new TabBarSettingsRepository(DoubleCheck.lazy(c.yLServiceProvider),
              c.applicationCoroutineScopeProvider.get(), c.defaultDispatcherProvider.get());
        case 7:
          // Takes the scoped tab bar repository, so design settings and tab bar settings share one
          // source.
          return (T) new ApplicationDesignSettingsRepository(c.tabBarSettingsRepositoryProvider.get(),
              c.applicationCoroutineScopeProvider.get());
        case 8:
          return (T) new GetApplicationDesignSettingsUseCase(c.applicationDesignSettingsRepositoryProvider.get());
        case 9:
          // Supplied by the activation manager's own getInstance, then kept by the DoubleCheck.
          return (T) ActivationManager.getInstance(c.context());
        case 10:
          // The permission check runs on each call to the checker, so a permission granted later
          // is seen without rebuilding the use case.
          return (T) new FirebaseCloudMessagingUseCase(new PushPermissionChecker(c.context()),
              c.yLServiceProvider.get(), new YLFirebase(), c.activationManagerProvider.get());
        case 11:
          return (T) new AuthenticationManager(c.context(), c.yLDefaultManagerProvider.get());
        case 12:
          return (T) new WelcomeUseCase(c.tabBarSettingsRepositoryProvider.get(), c.yLDefaultManagerProvider.get());
        case 13:
          // Built from the unscoped review use case provider, so the manager gets a fresh use case
          // once, and the DoubleCheck keeps this pairing.
          return (T) new ReviewDialogManager(c.reviewUseCaseProvider.get(), c.applicationCoroutineScopeProvider.get());
        case 14:
          // Coil's default loader on the application context; scoped, so every screen shares the
          // one loader.
          return (T) new ImageLoader.Builder(c.context()).build();
        case 15:
          return (T) new YLBoomerangAppSettings();
        case 16:
          // The factory's newInstance supplies the launcher, and the DoubleCheck keeps one for the
          // app.
          return (T) AnywhereActivityResultLauncher_Factory.newInstance();
        case 17:
          return (T) new NewRelicSupport(c.yLDefaultManagerProvider.get());
        case 18:
          return (T) new YappliDataHubProxy(c.context());
        case 19:
          // Each call makes a new repository with its own data store and remote data sources, plus
          // the shared data hub proxy.
          return (T) new ReviewUseCase(
              new ReviewRepository(new ReviewDataStoreDataSource(c.context()),
                  new ReviewRemoteDataSource(c.yLServiceProvider.get())),
              c.defaultDispatcherProvider.get(), new DateTime(), c.yappliDataHubProxyProvider.get());
        case 20: // one data store per file in a process, so one repository
          return (T) new WebFormAutoCompleteRepository(new WebFormAutoCompleteDataStoreDataSource(
              c.context(), new WebFormAutoCompleteSerializer(c.context())));
        case 21: // the app's one Room database
          return (T) Room.databaseBuilder(c.context(), RoomDatabaseConfiguration.class, "yappli_room.db").build();
        case 22: // Firebase Analytics of the app's context (Firebase.analytics once FirebaseApp has started)
          return (T) new FirebaseAnalyticsProxy(c.context().getResources(), c.yLDefaultManagerProvider.get(),
              FirebaseAnalytics.getInstance(c.context()));
        default:
          // Reached only by an id that has no case above.
          throw new AssertionError(id);
      }
    }
  }
}
