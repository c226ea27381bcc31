/*
 * Builds the photo frame view model and injects the photo frame fragment's permission manager and
 * use case. Both paths get their use case from useCase(app), which builds a new use case, data
 * source and Retrofit service on each call. As a result, the fragment and its view model hold
 * separate use case instances. The activity's injector sets nothing.
 */
package component;

import android.app.Application;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import java.util.Map;
import javax.inject.Provider;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRemoteDataSource;
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameService;
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity_GeneratedInjector;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment_GeneratedInjector;
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel;

/**
 * The photo frame's part of the application graph (in Hilt's generated form): its view model and
 * the injectors of its activity and fragment.
 */
final class PhotoFrameGraph {
  private PhotoFrameGraph() {
  }

  /**
   * False, so it is made by viewModels below rather than by an assisted factory.
   */
  static void viewModelKeys(Map<Class<?>, Boolean> keys) {
    keys.put(YLPhotoFrameViewModel.class, false);
  }

  /**
   * savedStateHandle is accepted but not used by this view model.
   */
  static void viewModels(Map<Class<?>, Provider<ViewModel>> map, ApplicationComponentImpl app,
      SavedStateHandle savedStateHandle) {
    map.put(YLPhotoFrameViewModel.class, () -> new YLPhotoFrameViewModel(
        (Application) app.context().getApplicationContext(), useCase(app)));
  }

  /** The photo frame API behind the use case. */
  static YLPhotoFrameUseCase useCase(ApplicationComponentImpl app) {
    return new YLPhotoFrameUseCase(
        new YLPhotoFrameRemoteDataSource(app.retrofit().create(YLPhotoFrameService.class)));
  }

  interface Activities extends GraphScope, YLPhotoFrameActivity_GeneratedInjector {
    @Override
    default void injectYLPhotoFrameActivity(YLPhotoFrameActivity activity) {
    }
  }

  interface Fragments extends GraphScope, YLPhotoFrameFragment_GeneratedInjector {
    @Override
    default void injectYLPhotoFrameFragment(YLPhotoFrameFragment fragment) {
      // activity() must be a ComponentActivity or this cast throws ClassCastException; the manager
      // is bound to the hosting activity, so each injection builds a new one.
      fragment.permissionManager = new PermissionManager((ComponentActivity) activity());
      // This is a second use case, separate from the one the view model's provider builds.
      fragment.useCase = useCase(app());
    }
  }
}
