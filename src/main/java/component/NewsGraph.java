package component;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import java.util.Map;
import javax.inject.Provider;
import li.yapp.sdk.features.legal.presentation.view.YLLegalFragment;
import li.yapp.sdk.features.legal.presentation.view.YLLegalFragment_GeneratedInjector;
import li.yapp.sdk.features.news.data.YLPrSearchHistoryLocalDataSource;
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository;
import li.yapp.sdk.features.news.data.YLPrSearchRepository;
import li.yapp.sdk.features.news.presentation.view.YLNewsFragment;
import li.yapp.sdk.features.news.presentation.view.YLNewsFragment_GeneratedInjector;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity_GeneratedInjector;
import li.yapp.sdk.features.news.presentation.viewmodel.YLNewsViewModel;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel;

/**
 * One area's part of the application graph (in Hilt's generated form): the news tab, its PR search
 * (whose history is the app's Room database) and the legal tab (its view model is ScreensBGraph's).
 */
final class NewsGraph {
  private NewsGraph() {
  }

  /** Adds the area's view models: false for one made by the graph, true for an assisted one. */
  static void viewModelKeys(Map<Class<?>, Boolean> keys) {
    keys.put(YLNewsViewModel.class, false);
    keys.put(YLPrSearchViewModel.class, false);
  }

  /** Adds a provider for each of the area's view models that the graph makes. */
  static void viewModels(Map<Class<?>, Provider<ViewModel>> map, ApplicationComponentImpl app,
      SavedStateHandle savedStateHandle) {
    map.put(YLNewsViewModel.class, () -> new YLNewsViewModel(new YLPrSearchRepository(app.yLServiceProvider.get())));
    map.put(YLPrSearchViewModel.class, () -> new YLPrSearchViewModel(
        new YLPrSearchRepository(app.yLServiceProvider.get()),
        new YLPrSearchHistoryRepository(new YLPrSearchHistoryLocalDataSource(
            app.roomModule.provideNewsSearchHistoryDao(app.roomDatabaseConfigurationProvider.get())))));
  }

  /** Adds the assisted factory of each of the area's assisted view models. */
  static void assistedFactories(Map<Class<?>, Object> map, ApplicationComponentImpl app) {
  }

  interface Activities extends GraphScope, YLPrSearchActivity_GeneratedInjector {
    @Override
    default void injectYLPrSearchActivity(YLPrSearchActivity activity) {
    }
  }

  interface Fragments extends GraphScope, YLNewsFragment_GeneratedInjector, YLLegalFragment_GeneratedInjector {
    @Override
    default void injectYLNewsFragment(YLNewsFragment fragment) {
    }

    @Override
    default void injectYLLegalFragment(YLLegalFragment fragment) {
    }
  }
}
