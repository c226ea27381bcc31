package component;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import java.util.Map;
import javax.inject.Provider;
import li.yapp.sdk.features.point2.data.PointCardMapper;
import li.yapp.sdk.features.point2.data.PointCardRepository;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment_GeneratedInjector;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

/**
 * One area's part of the application graph (in Hilt's generated form): the view models it makes and
 * the injectors of its activities and fragments. ApplicationComponent's ActivityC and FragmentC
 * implement Activities and Fragments; an injector is a default method here, next to its
 * X_GeneratedInjector in the extends list.
 */
final class CouponPointcardGraph {
  private CouponPointcardGraph() {
  }

  /** Adds the area's view models: false for one made by the graph, true for an assisted one. */
  static void viewModelKeys(Map<Class<?>, Boolean> keys) {
    keys.put(YLPointCardViewModel.class, false);
  }

  /** Adds a provider for each of the area's view models that the graph makes. */
  static void viewModels(Map<Class<?>, Provider<ViewModel>> map, ApplicationComponentImpl app,
      SavedStateHandle savedStateHandle) {
    map.put(YLPointCardViewModel.class, () -> new YLPointCardViewModel(
        new PointCardRepository(app.context(), app.retrofit().create(PointCardRepository.Api.class),
            new PointCardMapper())));
  }

  /** Adds the assisted factory of each of the area's assisted view models. */
  static void assistedFactories(Map<Class<?>, Object> map, ApplicationComponentImpl app) {
  }

  interface Activities extends GraphScope {
  }

  interface Fragments extends GraphScope, YLPointCardFragment_GeneratedInjector {
    @Override
    default void injectYLPointCardFragment(YLPointCardFragment fragment) {
    }
  }
}
