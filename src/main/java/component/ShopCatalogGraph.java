/*
 * Builds each shop and catalogue fragment's dependencies at the moment the fragment is injected,
 * rather than adding view model providers to a map. The product list and product detail fragments
 * each get a fresh CatalogUseCase. The shop fragment gets a factory that makes a YLShopViewModel
 * for a given list URL. Nothing is cached between injections, so every call builds new
 * repositories and API objects from app.retrofit().
 */
package component;

import li.yapp.sdk.features.catalog.data.CatalogMapper;
import li.yapp.sdk.features.catalog.data.CatalogRepository;
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment;
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment_GeneratedInjector;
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

  /** The catalogue use case on the backend's catalogue feeds. */
  static CatalogUseCase catalogUseCase(ApplicationComponentImpl app) {
    // Makes a new repository, a new API object from app.retrofit() and a new mapper on every call.
    return new CatalogUseCase(new CatalogRepository(app.context(),
        app.retrofit().create(CatalogRepository.Api.class), new CatalogMapper()));
  }

  interface Fragments extends GraphScope, YLShopFragment_GeneratedInjector,
      YLProductFragment_GeneratedInjector, YLProductDetailFragment_GeneratedInjector {
    @Override
    default void injectYLProductFragment(YLProductFragment fragment) {
      fragment.setUseCase(catalogUseCase(app()));
    }

    @Override
    default void injectYLProductDetailFragment(YLProductDetailFragment fragment) {
      // Gets its own use case, not the one handed to the product list fragment.
      fragment.setUseCase(catalogUseCase(app()));
    }

    @Override
    default void injectYLShopFragment(YLShopFragment fragment) {
      ApplicationComponentImpl app = app();
      YLShopUseCase useCase = new YLShopUseCase(new YLShopRepository(app.context(),
          app.retrofit().create(YLShopRepository.Api.class)));
      // The factory captures the single useCase built above, so every view model it makes shares
      // it. The Application lookup and ScreensAGraph.favoriteUseCase run again for each listUrl.
      fragment.setAssistedFactory$YappliSDK_release(listUrl -> new YLShopViewModel(
          (android.app.Application) app.context().getApplicationContext(), useCase,
          ScreensAGraph.favoriteUseCase(app), listUrl));
    }
  }
}
