package component;

import androidx.lifecycle.ViewModel;
import java.util.Map;
import javax.inject.Provider;
import li.yapp.sdk.features.stampcard.data.datasource.StampcardRemoteDataSource;
import li.yapp.sdk.features.stampcard.presentation.view.YLScrollStampcardFragment;
import li.yapp.sdk.features.stampcard.presentation.view.YLScrollStampcardFragment_GeneratedInjector;
import li.yapp.sdk.features.stampcard.presentation.viewmodel.YLScrollStampcardViewModel;

/**
 * The part of the application graph (in Hilt's generated form) of the screens that the merged
 * lambda groups reach: the stamp card tab's view model and fragment injector.
 */
final class GroupsGraph {
  private GroupsGraph() {
  }

  static void viewModelKeys(Map<Class<?>, Boolean> keys) {
    keys.put(YLScrollStampcardViewModel.class, false);
  }

  static void viewModels(Map<Class<?>, Provider<ViewModel>> map, ApplicationComponentImpl app) {
    map.put(YLScrollStampcardViewModel.class, () -> new YLScrollStampcardViewModel(
        new StampcardRemoteDataSource(app.retrofit().create(StampcardRemoteDataSource.Api.class))));
  }

  interface Fragments extends GraphScope, YLScrollStampcardFragment_GeneratedInjector {
    @Override
    default void injectYLScrollStampcardFragment(YLScrollStampcardFragment fragment) {
    }
  }
}
