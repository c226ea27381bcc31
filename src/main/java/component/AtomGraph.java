/*
 * Wires the atom feature into the application graph. It registers AtomViewModel, whose provider
 * builds a new page-fetching chain (remote data sources, layout mapper, repository, use case)
 * around the app's YLService. It also assembles the map from blueprint class to view builder,
 * which the fragment injector hands to each AtomFragment along with a new router. The builder map
 * refers to itself, so container builders can look up their children's builders; those lookups
 * happen only when a provider is called, after every entry has been put. The assisted-factory hook
 * adds nothing here.
 */
package component;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;
import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource;
import li.yapp.sdk.features.atom.data.AtomLayoutRemoteDataSource;
import li.yapp.sdk.features.atom.data.AtomPageRepository;
import li.yapp.sdk.features.atom.data.AtomPropertyRemoteDataSource;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.PointCardBlockMapper;
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase;
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.ProgressViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.AtomFragment;
import li.yapp.sdk.features.atom.presentation.view.AtomFragment_GeneratedInjector;
import li.yapp.sdk.features.atom.presentation.view.AtomFragment_MembersInjector;
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.ErrorViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.ProgressViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.ButtonBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.CarouselBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.HorizontalScrollBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.PointCardBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.TitleBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.TitleButtonBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.VideoPlayerBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemBComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemCComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemBComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemCComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemDComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemEComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VideoItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.page.BasicPageViewBuilder_Factory;
import li.yapp.sdk.features.atom.presentation.view.builder.space.MainSpaceViewBuilder_Factory;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel;
import li.yapp.sdk.model.api.YLService;

/**
 * One area's part of the application graph (in Hilt's generated form): the view models it makes and
 * the injectors of its activities and fragments. ApplicationComponent's ActivityC and FragmentC
 * implement Activities and Fragments; an injector is a default method here, next to its
 * X_GeneratedInjector in the extends list.
 */
final class AtomGraph {
  /**
   * Never instantiated; the class only holds static graph helpers and the nested scope interfaces.
   */
  private AtomGraph() {
  }

  /** Adds the area's view models: false for one made by the graph, true for an assisted one. */
  static void viewModelKeys(Map<Class<?>, Boolean> keys) {
    // The false flag pairs this key with the provider that viewModels puts for the same class.
    keys.put(AtomViewModel.class, false);
  }

  /** Adds a provider for each of the area's view models that the graph makes. */
  static void viewModels(Map<Class<?>, Provider<ViewModel>> map, ApplicationComponentImpl app,
      SavedStateHandle savedStateHandle) {
    // The lambda runs once per view model it makes, so each AtomViewModel gets its own use case,
    // repository and data sources, all around the savedStateHandle captured from this call.
    map.put(AtomViewModel.class, () -> {
      // The service is read once per creation and shared by the layout, property and point-card
      // data sources, so all three use the same instance.
      YLService service = app.yLServiceProvider.get();
      // The chain is built inside out: the data source feeds PointCardBlockMapper, LayoutMapper
      // wraps that, and the repository combines the two remote sources with the mapper before
      // FetchPageUseCase wraps the repository.
      return new AtomViewModel(savedStateHandle,
          new FetchPageUseCase(new AtomPageRepository(new AtomLayoutRemoteDataSource(service),
              new AtomPropertyRemoteDataSource(service),
              new LayoutMapper(new PointCardBlockMapper(new AtomDataRemoteDataSource(service))))));
    });
  }

  /** Adds the assisted factory of each of the area's assisted view models. */
  static void assistedFactories(Map<Class<?>, Object> map, ApplicationComponentImpl app) {
  }

  /**
   * The map of the atom builders (a blueprint's class to the builder that draws it), as the
   * multibinding of the builder module would give it; the page, space, carousel and horizontal
   * scroll builders draw their children through the same map.
   */
  static Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>> builders(ApplicationComponentImpl app) {
    // The map is filled completely before it is returned, and the lambdas below read it only when
    // a provider is called, so a container builder always sees every entry, including its own.
    Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>> map = new HashMap<>();
    // One pool per call of builders, shared by the video player block and video item builders made
    // from this map; another call makes another pool.
    ExoPlayerInstancePool pool = new ExoPlayerInstancePool(app.context());
    // The factories get a provider of the map rather than the map itself, so the page and space
    // builders resolve child builders through the same map they are registered in.
    BasicPageViewBuilder_Factory basicPage = BasicPageViewBuilder_Factory.create(() -> map);
    MainSpaceViewBuilder_Factory mainSpace = MainSpaceViewBuilder_Factory.create(() -> map);
    // Constructor references make a new builder on each get(); entries that need the map or the
    // pool use lambdas to pass them in.
    map.put(ProgressViewBlueprint.class, ProgressViewBuilder::new);
    map.put(ErrorViewBlueprint.class, ErrorViewBuilder::new);
    map.put(BasicPageViewBlueprint.class, basicPage::get);
    map.put(MainSpaceViewBlueprint.class, mainSpace::get);
    map.put(TitleBlockViewBlueprint.class, TitleBlockViewBuilder::new);
    map.put(TitleButtonBlockViewBlueprint.class, TitleButtonBlockViewBuilder::new);
    map.put(ButtonBlockViewBlueprint.class, ButtonBlockViewBuilder::new);
    map.put(PointCardBlockViewBlueprint.class, PointCardBlockViewBuilder::new);
    // Passing map here lets a carousel draw children of any registered kind, including another
    // carousel.
    map.put(CarouselBlockViewBlueprint.class, () -> new CarouselBlockViewBuilder(map));
    map.put(HorizontalScrollBlockViewBlueprint.class, () -> new HorizontalScrollBlockViewBuilder(map));
    map.put(VideoPlayerBlockViewBlueprint.class, () -> new VideoPlayerBlockViewBuilder(pool));
    map.put(VerticalItemAViewBlueprint.class, VerticalItemAComposeViewBuilder::new);
    map.put(VerticalItemBViewBlueprint.class, VerticalItemBComposeViewBuilder::new);
    map.put(VerticalItemCViewBlueprint.class, VerticalItemCComposeViewBuilder::new);
    map.put(VerticalItemDViewBlueprint.class, VerticalItemDComposeViewBuilder::new);
    map.put(VerticalItemEViewBlueprint.class, VerticalItemEComposeViewBuilder::new);
    // Uses the same pool as the video player block entry above.
    map.put(VideoItemAViewBlueprint.class, () -> new VideoItemAComposeViewBuilder(pool));
    map.put(CardItemAViewBlueprint.class, CardItemAComposeViewBuilder::new);
    map.put(CardItemBViewBlueprint.class, CardItemBComposeViewBuilder::new);
    map.put(CardItemCViewBlueprint.class, CardItemCComposeViewBuilder::new);
    // A blueprint class with no entry here has no builder in the returned map, so a new blueprint
    // type needs its own put.
    return map;
  }

  /**
   * Adds no injector, so this area's activities get only what GraphScope declares.
   */
  interface Activities extends GraphScope {
  }

  /**
   * Extending GraphScope gives the default method below access to app() for reaching the graph.
   */
  interface Fragments extends GraphScope, AtomFragment_GeneratedInjector {
    @Override
    default void injectAtomFragment(AtomFragment fragment) {
      // builders(app()) runs on every injection, so each fragment gets its own builder map and its
      // own ExoPlayerInstancePool.
      AtomFragment_MembersInjector.injectBuilders(fragment, builders(app()));
      // The router is also made new for each fragment rather than taken from the graph.
      AtomFragment_MembersInjector.injectRouter(fragment, new YLRouter());
    }
  }
}
