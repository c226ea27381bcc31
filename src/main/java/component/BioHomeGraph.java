package component;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import java.util.Map;
import javax.inject.Provider;
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment_GeneratedInjector;
import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel;
import li.yapp.sdk.features.freelayout.YLBioFragment;
import li.yapp.sdk.features.freelayout.YLBioFragment_GeneratedInjector;
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository;
import li.yapp.sdk.features.freelayout.data.YLBioData;
import li.yapp.sdk.features.freelayout.view.dialog.YLFreeLayoutDialog;
import li.yapp.sdk.features.freelayout.view.dialog.YLFreeLayoutDialog_GeneratedInjector;

/**
 * The free layout and home area's part of the application graph (in Hilt's generated form): the
 * view models it makes, the injectors of its fragments, and the search bar history that the free
 * layout's cells read outside a screen (YLBioData's entry point).
 */
final class BioHomeGraph {
  private BioHomeGraph() {
  }

  static void viewModelKeys(Map<Class<?>, Boolean> keys) {
    keys.put(HomeViewModel.class, true);
  }

  static void viewModels(Map<Class<?>, Provider<ViewModel>> map, ApplicationComponentImpl app,
      SavedStateHandle savedStateHandle) {
  }

  static void assistedFactories(Map<Class<?>, Object> map, ApplicationComponentImpl app) {
    map.put(HomeViewModel.class, (HomeViewModel.Factory) (tabId, id, sku) ->
        new HomeViewModel(tabId, id, sku, app.yLServiceProvider.get()));
  }

  /** The free layout search bars' history, kept in the app's Room database. */
  static SearchBarHistoryRepository searchBarHistoryRepository(ApplicationComponentImpl app) {
    return new SearchBarHistoryRepository(
        app.roomModule.provideSearchBarHistoryDao(app.roomDatabaseConfigurationProvider.get()));
  }

  /** The application component's part: YLBioData's entry point. */
  interface Singleton extends YLBioData.HistoryEntryPoint {
    @Override
    default SearchBarHistoryRepository searchBarHistoryRepository() {
      return BioHomeGraph.searchBarHistoryRepository((ApplicationComponentImpl) this);
    }
  }

  interface Fragments extends GraphScope, YLBioFragment_GeneratedInjector,
      YLFreeLayoutDialog_GeneratedInjector, YLHomeFragment_GeneratedInjector {
    @Override
    default void injectYLBioFragment(YLBioFragment fragment) {
      fragment.setSearchBarHistoryRepository(searchBarHistoryRepository(app()));
      fragment.setActivationManager(app().activationManagerProvider.get());
      fragment.setExoPlayerInstancePool(new ExoPlayerInstancePool(app().context()));
    }

    @Override
    default void injectYLHomeFragment(YLHomeFragment fragment) {
    }

    @Override
    default void injectYLFreeLayoutDialog(YLFreeLayoutDialog dialog) {
      dialog.setSearchBarHistoryRepository(searchBarHistoryRepository(app()));
      dialog.setExoPlayerInstancePool(new ExoPlayerInstancePool(app().context()));
    }
  }
}
