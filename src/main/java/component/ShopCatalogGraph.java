package component;

import li.yapp.sdk.features.shop.data.repository.YLShopRepository;
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment_GeneratedInjector;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;

/**
 * The shop and catalogue area's part of the application graph (in Hilt's generated form): the
 * injectors of its fragments, which hand each its view model's factory.
 */
final class ShopCatalogGraph {
  private ShopCatalogGraph() {
  }

  interface Activities extends GraphScope {
  }

  interface Fragments extends GraphScope, YLShopFragment_GeneratedInjector {
    @Override
    default void injectYLShopFragment(YLShopFragment fragment) {
      ApplicationComponentImpl app = app();
      YLShopUseCase useCase = new YLShopUseCase(new YLShopRepository(app.context(),
          app.retrofit().create(YLShopRepository.Api.class)));
      fragment.setAssistedFactory$YappliSDK_release(listUrl -> new YLShopViewModel(
          (android.app.Application) app.context().getApplicationContext(), useCase,
          ScreensAGraph.favoriteUseCase(app), listUrl));
    }
  }
}
