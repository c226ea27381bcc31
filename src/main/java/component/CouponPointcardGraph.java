package component;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import java.util.Map;
import javax.inject.Provider;
import li.yapp.sdk.features.coupon.data.YLCouponApi;
import li.yapp.sdk.features.coupon.data.YLCouponDetailRemoteDataSource;
import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository;
import li.yapp.sdk.features.coupon.data.YLCouponMapper;
import li.yapp.sdk.features.coupon.data.YLCouponRemoteDataSource;
import li.yapp.sdk.features.coupon.data.YLCouponRepository;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment_GeneratedInjector;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel;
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
    keys.put(YLCouponViewModel.class, false);
    keys.put(YLCouponDetailViewModel.class, false);
  }

  /** Adds a provider for each of the area's view models that the graph makes. */
  static void viewModels(Map<Class<?>, Provider<ViewModel>> map, ApplicationComponentImpl app,
      SavedStateHandle savedStateHandle) {
    map.put(YLPointCardViewModel.class, () -> new YLPointCardViewModel(
        new PointCardRepository(app.context(), app.retrofit().create(PointCardRepository.Api.class),
            new PointCardMapper())));
    map.put(YLCouponViewModel.class, () -> new YLCouponViewModel(new YLCouponRepository(
        new YLCouponRemoteDataSource(app.context(), app.retrofit().create(YLCouponApi.class)),
        new YLCouponMapper())));
    map.put(YLCouponDetailViewModel.class, () -> new YLCouponDetailViewModel(
        new YLCouponDetailRepository(
            new YLCouponDetailRemoteDataSource(app.context(), app.retrofit().create(YLCouponApi.class)),
            new YLCouponMapper()),
        app.reviewUseCaseProvider.get()));
  }

  /** Adds the assisted factory of each of the area's assisted view models. */
  static void assistedFactories(Map<Class<?>, Object> map, ApplicationComponentImpl app) {
  }

  interface Activities extends GraphScope {
  }

  interface Fragments extends GraphScope, YLPointCardFragment_GeneratedInjector,
      YLCouponFragment_GeneratedInjector, YLCouponDetailFragment_GeneratedInjector {
    @Override
    default void injectYLPointCardFragment(YLPointCardFragment fragment) {
    }

    @Override
    default void injectYLCouponFragment(YLCouponFragment fragment) {
    }

    @Override
    default void injectYLCouponDetailFragment(YLCouponDetailFragment fragment) {
    }
  }
}
