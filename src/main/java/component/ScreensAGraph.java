/*
 * Registers the favourite and scroll menu view models as map providers. The photo, photo detail
 * and video fragments instead receive factory lambdas at injection time, which build their view
 * models from runtime arguments. Each such injector makes one use case and captures it in its
 * lambda, so every view model that fragment's factory makes shares it. The Activities interface
 * adds no injectors, and assistedFactories adds nothing.
 */
package component;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import java.util.Map;
import javax.inject.Provider;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource_Factory;
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository_Factory;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase_Factory;
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment;
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment_GeneratedInjector;
import li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel;
import li.yapp.sdk.features.photo.data.YLPhotoRepository;
import li.yapp.sdk.features.photo.data.api.YLPhotoService;
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment_GeneratedInjector;
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel;
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel;
import li.yapp.sdk.features.scrollmenu.data.ScrollMenuDataRepository;
import li.yapp.sdk.features.video.data.api.YLVideoService;
import li.yapp.sdk.features.video.domain.usecase.YLVideoUseCase;
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment;
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment_GeneratedInjector;
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel;
import li.yapp.sdk.features.scrollmenu.data.api.YLScrollMenuService;
import li.yapp.sdk.features.scrollmenu.domain.usecase.GetScrollMenuDataUseCase;
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment;
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment_GeneratedInjector;
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel;

/**
 * One area's part of the application graph (in Hilt's generated form): the view models it makes and
 * the injectors of its activities and fragments. ApplicationComponent's ActivityC and FragmentC
 * implement Activities and Fragments; an injector is a default method here, next to its
 * X_GeneratedInjector in the extends list.
 */
final class ScreensAGraph {
  private ScreensAGraph() {
  }

  /** Adds the area's view models: false for one made by the graph, true for an assisted one. */
  static void viewModelKeys(Map<Class<?>, Boolean> keys) {
    // Only these two view models are keyed; the photo, photo detail and video view models never
    // enter the map because their fragments build them through the factories set below.
    keys.put(FavoriteViewModel.class, false);
    keys.put(ScrollMenuFragmentViewModel.class, false);
  }

  /** Adds a provider for each of the area's view models that the graph makes. */
  static void viewModels(Map<Class<?>, Provider<ViewModel>> map, ApplicationComponentImpl app,
      SavedStateHandle savedStateHandle) {
    // The use case and the design settings use case are resolved each time the provider runs, not
    // once at registration.
    map.put(FavoriteViewModel.class, () -> new FavoriteViewModel(
        (android.app.Application) app.context().getApplicationContext(), favoriteUseCase(app),
        app.getApplicationDesignSettingsUseCaseProvider.get()));
    // The repository wraps a Retrofit service proxy created from the app's Retrofit instance on
    // each run.
    map.put(ScrollMenuFragmentViewModel.class, () -> new ScrollMenuFragmentViewModel(
        (android.app.Application) app.context().getApplicationContext(),
        new GetScrollMenuDataUseCase(new ScrollMenuDataRepository(app.retrofit().create(YLScrollMenuService.class)))));
  }

  /** The favourites API (YLService) behind FavoriteUseCase, through the generated factories. */
  static FavoriteUseCase favoriteUseCase(ApplicationComponentImpl app) {
    // Built inside out: the remote data source gets YLService and the shared Gson, the repository
    // wraps it and the use case wraps the repository; the generated factories' newInstance call
    // the constructors directly.
    return FavoriteUseCase_Factory.newInstance(YLFavoriteRepository_Factory.newInstance(
        YLFavoriteRemoteDataSource_Factory.newInstance(app.yLServiceProvider.get(), YLGsonUtil.gson())));
  }

  /** Adds the assisted factory of each of the area's assisted view models. */
  static void assistedFactories(Map<Class<?>, Object> map, ApplicationComponentImpl app) {
  }

  interface Activities extends GraphScope {
  }

  /**
   * Five injector interfaces; the favourite and scroll menu injectors are empty because their view
   * models come from the map.
   */
  interface Fragments extends GraphScope, YLFavoriteFragment_GeneratedInjector,
      YLScrollMenuFragment_GeneratedInjector, YLPhotoFragment_GeneratedInjector,
      YLVideoFragment_GeneratedInjector, YLPhotoDetailFragment_GeneratedInjector {
    @Override
    default void injectYLFavoriteFragment(YLFavoriteFragment fragment) {
    }

    @Override
    default void injectYLScrollMenuFragment(YLScrollMenuFragment fragment) {
    }

    @Override
    default void injectYLPhotoFragment(YLPhotoFragment fragment) {
      // Created once per injection and captured by the lambda below, so later factory calls reuse
      // it rather than building new ones.
      YLPhotoUseCase useCase = new YLPhotoUseCase(new YLPhotoRepository(app().retrofit().create(YLPhotoService.class)));
      // For example, two calls with different ids give two view models that share this one use
      // case.
      fragment.setViewModelFactory$YappliSDK_release(id -> new YLPhotoViewModel(useCase, id));
    }

    @Override
    default void injectYLPhotoDetailFragment(YLPhotoDetailFragment fragment) {
      YLPhotoUseCase useCase = new YLPhotoUseCase(new YLPhotoRepository(app().retrofit().create(YLPhotoService.class)));
      // Arguments go to the view model in the order id, then detailId.
      fragment.setViewModelFactory$YappliSDK_release((id, detailId) -> new YLPhotoDetailViewModel(useCase, id, detailId));
    }

    @Override
    default void injectYLVideoFragment(YLVideoFragment fragment) {
      // The use case takes the Retrofit service directly, with no repository in between.
      YLVideoUseCase useCase = new YLVideoUseCase(app().retrofit().create(YLVideoService.class));
      // Each call binds the given url to a new view model over the one captured use case.
      fragment.setViewModelFactory(url -> new YLVideoViewModel(useCase, url));
    }
  }
}
