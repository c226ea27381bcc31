/*
 * Wires the ValviLia list, detail, category, search and free-word search screens. viewModelKeys
 * marks all five view models as built by the graph. viewModels puts a provider lambda for each
 * one, with the last three added by searchViewModels, and assistedFactories adds none. Each
 * provider call builds its whole chain of repository, data source and use cases at that moment, so
 * no two view models are handed the same repository object. The fragment injectors leave their
 * fragments untouched.
 */
package component;

import android.app.Application;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import java.util.Map;
import javax.inject.Provider;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource;
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;
import li.yapp.sdk.features.valvilia.data.ValviLiaFreeWordSearchLocalDataSource;
import li.yapp.sdk.features.valvilia.data.YLValviLiaRemoteDataSource;
import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository;
import li.yapp.sdk.features.valvilia.data.YLValviLiaSearchRepository;
import li.yapp.sdk.features.valvilia.data.api.YLValviLiaService;
import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase;
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaListUseCase;
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaDetailUseCase;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryChildFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryChildFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaFreeWordSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaFreeWordSearchFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel;

/**
 * One area's part of the application graph (in Hilt's generated form): the view models it makes and
 * the injectors of its activities and fragments. ApplicationComponent's ActivityC and FragmentC
 * implement Activities and Fragments; an injector is a default method here, next to its
 * X_GeneratedInjector in the extends list.
 */
final class ValviliaGraph {
  /**
   * The class is never instantiated; it only groups static builders and the two interfaces.
   */
  private ValviliaGraph() {
  }

  /** Adds the area's view models: false for one made by the graph, true for an assisted one. */
  static void viewModelKeys(Map<Class<?>, Boolean> keys) {
    // All five keys are false, which is why assistedFactories adds nothing. Each key has a
    // matching put in viewModels or searchViewModels.
    keys.put(YLValviLiaListViewModel.class, false);
    keys.put(YLValviLiaDetailViewModel.class, false);
    keys.put(YLValviLiaCategoryViewModel.class, false);
    keys.put(YLValviLiaSearchViewModel.class, false);
    keys.put(YLValviLiaFreeWordSearchViewModel.class, false);
  }

  /** Adds a provider for each of the area's view models that the graph makes. */
  static void viewModels(Map<Class<?>, Provider<ViewModel>> map, ApplicationComponentImpl app,
      SavedStateHandle savedStateHandle) {
    map.put(YLValviLiaListViewModel.class, () -> {
      // One repository feeds both the list use case and the appearance use case, so both read
      // through the same remote data source for this view model.
      YLValviLiaRepository repository = valviLiaRepository(app);
      return new YLValviLiaListViewModel((Application) app.context().getApplicationContext(),
          new YLValviLiaListUseCase(repository), new GetValviLiaAppearanceUseCase(repository),
          favoriteUseCase(app));
    });
    // Built like the list view model, with a detail use case in place of the list use case, over
    // one repository shared by both use cases.
    map.put(YLValviLiaDetailViewModel.class, () -> {
      YLValviLiaRepository repository = valviLiaRepository(app);
      return new YLValviLiaDetailViewModel((Application) app.context().getApplicationContext(),
          new GetValviLiaAppearanceUseCase(repository), new YLValviLiaDetailUseCase(repository),
          favoriteUseCase(app));
    });
    // Adds the category, search and free-word search providers to the same map. Without this call,
    // three keys from viewModelKeys would have no provider here.
    searchViewModels(map, app);
  }

  private static void searchViewModels(Map<Class<?>, Provider<ViewModel>> map, ApplicationComponentImpl app) {
    // Besides the shared repository, the category view model gets a search repository with its own
    // remote data source. Each call therefore makes two data sources and two calls to
    // app.retrofit().create.
    map.put(YLValviLiaCategoryViewModel.class, () -> {
      YLValviLiaRepository repository = valviLiaRepository(app);
      return new YLValviLiaCategoryViewModel((Application) app.context().getApplicationContext(),
          new YLValviLiaListUseCase(repository), new GetValviLiaAppearanceUseCase(repository),
          new YLValviLiaSearchRepository(new YLValviLiaRemoteDataSource(app.retrofit().create(YLValviLiaService.class))));
    });
    // Same pair of list and appearance use cases as the list view model, over one repository, but
    // with no favourites use case.
    map.put(YLValviLiaSearchViewModel.class, () -> {
      YLValviLiaRepository repository = valviLiaRepository(app);
      return new YLValviLiaSearchViewModel((Application) app.context().getApplicationContext(),
          new YLValviLiaListUseCase(repository), new GetValviLiaAppearanceUseCase(repository));
    });
    // Its data source is built only from the search history DAO that the Room module makes from
    // the database configuration provider; no ValviLia service is created for it.
    map.put(YLValviLiaFreeWordSearchViewModel.class, () ->
        new YLValviLiaFreeWordSearchViewModel((Application) app.context().getApplicationContext(),
            new ValviLiaFreeWordSearchLocalDataSource(
                app.roomModule.provideValviLiaSearchHistoryDao(app.roomDatabaseConfigurationProvider.get()))));
  }

  /**
   * Builds a new repository over a new remote data source on each call. A provider that needs one
   * repository for several use cases calls this once and passes the result on, as the providers
   * above do.
   */
  private static YLValviLiaRepository valviLiaRepository(ApplicationComponentImpl app) {
    return new YLValviLiaRepository(new YLValviLiaRemoteDataSource(app.retrofit().create(YLValviLiaService.class)));
  }

  /**
   * Favourites use app.yLServiceProvider rather than the ValviLia service, together with the Gson
   * instance from YLGsonUtil. In this file, only the list and detail view models take this use
   * case, and each gets a new one.
   */
  private static FavoriteUseCase favoriteUseCase(ApplicationComponentImpl app) {
    return new FavoriteUseCase(new YLFavoriteRepository(
        new YLFavoriteRemoteDataSource(app.yLServiceProvider.get(), YLGsonUtil.gson())));
  }

  /** Adds the assisted factory of each of the area's assisted view models. */
  static void assistedFactories(Map<Class<?>, Object> map, ApplicationComponentImpl app) {
  }

  /**
   * This area has no activity injectors; the interface only brings in GraphScope.
   */
  interface Activities extends GraphScope {
  }

  /**
   * The seven GeneratedInjector interfaces each require one inject method, and each is met by a
   * default method below.
   */
  interface Fragments extends GraphScope, YLValviLiaListFragment_GeneratedInjector,
      YLValviLiaDetailFragment_GeneratedInjector, YLValviLiaCategoryFragment_GeneratedInjector,
      YLValviLiaCategoryChildFragment_GeneratedInjector, YLValviLiaSearchFragment_GeneratedInjector,
      YLValviLiaSearchMultipleSelectionFragment_GeneratedInjector,
      YLValviLiaFreeWordSearchFragment_GeneratedInjector {
    /**
     * This injector is empty: the graph sets nothing on the fragment, and the same holds for the
     * six injectors below. Adding an injected member to any of these fragments needs code in its
     * method.
     */
    @Override
    default void injectYLValviLiaCategoryFragment(YLValviLiaCategoryFragment fragment) {
    }

    @Override
    default void injectYLValviLiaCategoryChildFragment(YLValviLiaCategoryChildFragment fragment) {
    }

    @Override
    default void injectYLValviLiaSearchFragment(YLValviLiaSearchFragment fragment) {
    }

    @Override
    default void injectYLValviLiaSearchMultipleSelectionFragment(YLValviLiaSearchMultipleSelectionFragment fragment) {
    }

    @Override
    default void injectYLValviLiaFreeWordSearchFragment(YLValviLiaFreeWordSearchFragment fragment) {
    }

    @Override
    default void injectYLValviLiaDetailFragment(YLValviLiaDetailFragment fragment) {
    }

    @Override
    default void injectYLValviLiaListFragment(YLValviLiaListFragment fragment) {
    }
  }
}
