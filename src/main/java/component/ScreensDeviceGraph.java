package component;

import android.app.Application;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import java.util.Map;
import javax.inject.Provider;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.di.OkHttpClientModule;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity_GeneratedInjector;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment_GeneratedInjector;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment_MembersInjector;
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment_GeneratedInjector;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel;
import li.yapp.sdk.features.healthcare.data.HealthCareRepository;
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareUseCase;
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel;

/**
 * One area's part of the application graph (in Hilt's generated form): the view models it makes and
 * the injectors of its activities and fragments. ApplicationComponent's ActivityC and FragmentC
 * implement Activities and Fragments; an injector is a default method here, next to its
 * X_GeneratedInjector in the extends list.
 */
final class ScreensDeviceGraph {
  private ScreensDeviceGraph() {
  }

  /** Adds the area's view models: false for one made by the graph, true for an assisted one. */
  static void viewModelKeys(Map<Class<?>, Boolean> keys) {
    keys.put(YLBarcodeReaderViewModel.class, false);
    keys.put(YLBarcodeReaderHistoryViewModel.class, false);
    keys.put(HealthCareViewModel.class, true);
  }

  /** Adds a provider for each of the area's view models that the graph makes. */
  static void viewModels(Map<Class<?>, Provider<ViewModel>> map, ApplicationComponentImpl app,
      SavedStateHandle savedStateHandle) {
    map.put(YLBarcodeReaderViewModel.class,
        () -> new YLBarcodeReaderViewModel((Application) app.context().getApplicationContext(),
            barcodeReaderHistoryUseCase(app)));
    map.put(YLBarcodeReaderHistoryViewModel.class,
        () -> new YLBarcodeReaderHistoryViewModel(barcodeReaderHistoryUseCase(app)));
  }

  private static YLBarcodeReaderHistoryUseCase barcodeReaderHistoryUseCase(ApplicationComponentImpl app) {
    return new YLBarcodeReaderHistoryUseCase(
        app.roomModule.provideBarcodeReaderHistoryDao(app.roomDatabaseConfigurationProvider.get()));
  }

  /** Adds the assisted factory of each of the area's assisted view models. */
  static void assistedFactories(Map<Class<?>, Object> map, ApplicationComponentImpl app) {
    map.put(HealthCareViewModel.class, (HealthCareViewModel.Factory) layoutId -> {
      Application application = (Application) app.context().getApplicationContext();
      return new HealthCareViewModel(layoutId, application, new HealthCareUseCase(application,
          new HealthCareRepository(application,
              OkHttpClientModule.provideOkHttpClient(application, app.yLAdIDManagerProvider.get()))));
    });
  }

  interface Activities extends GraphScope, YLARCoreActivity_GeneratedInjector {
    @Override
    default void injectYLARCoreActivity(YLARCoreActivity activity) {
    }
  }

  interface Fragments extends GraphScope, YLARCoreBaseFragment_GeneratedInjector,
      YLBarcodeReaderHistoryFragment_GeneratedInjector {
    @Override
    default void injectYLBarcodeReaderHistoryFragment(YLBarcodeReaderHistoryFragment fragment) {
    }

    @Override
    default void injectYLARCoreBaseFragment(YLARCoreBaseFragment fragment) {
      YLARCoreBaseFragment_MembersInjector.injectPermissionManager(fragment,
          new PermissionManager((androidx.activity.ComponentActivity) activity()));
    }
  }
}
