package component;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import java.util.Map;
import javax.inject.Provider;
import li.yapp.sdk.di.OkHttpClientModule;
import li.yapp.sdk.features.legal.data.LegalRemoteDataSource;
import li.yapp.sdk.features.legal.data.LegalRepository;
import li.yapp.sdk.features.legal.domain.usecase.LegalUseCase;
import li.yapp.sdk.features.legal.presentation.LegalViewModel;
import li.yapp.sdk.features.webview.data.WebViewRepository;
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment;
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment_GeneratedInjector;
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment_MembersInjector;
import li.yapp.sdk.features.webview.presentation.viewmodel.YLCustomDetailViewModel;

/**
 * One area's part of the application graph (in Hilt's generated form): the view models it makes and
 * the injectors of its activities and fragments. ApplicationComponent's ActivityC and FragmentC
 * implement Activities and Fragments; an injector is a default method here, next to its
 * X_GeneratedInjector in the extends list.
 */
final class ScreensBGraph {
  private ScreensBGraph() {
  }

  /** Adds the area's view models: false for one made by the graph, true for an assisted one. */
  static void viewModelKeys(Map<Class<?>, Boolean> keys) {
    keys.put(YLCustomDetailViewModel.class, false);
    keys.put(LegalViewModel.class, false);
  }

  /** Adds a provider for each of the area's view models that the graph makes. */
  static void viewModels(Map<Class<?>, Provider<ViewModel>> map, ApplicationComponentImpl app,
      SavedStateHandle savedStateHandle) {
    map.put(YLCustomDetailViewModel.class,
        () -> new YLCustomDetailViewModel(new WebViewRepository(app.yLServiceProvider.get())));
    map.put(LegalViewModel.class, () -> new LegalViewModel(
        new LegalUseCase(new LegalRepository(new LegalRemoteDataSource(app.yLServiceProvider.get())))));
  }

  /** Adds the assisted factory of each of the area's assisted view models. */
  static void assistedFactories(Map<Class<?>, Object> map, ApplicationComponentImpl app) {
  }

  interface Activities extends GraphScope {
  }

  interface Fragments extends GraphScope, YLPDFFragment_GeneratedInjector {
    @Override
    default void injectYLPDFFragment(YLPDFFragment fragment) {
      YLPDFFragment_MembersInjector.injectOkHttpClient(fragment,
          OkHttpClientModule.provideOkHttpClient(app().context(), app().yLAdIDManagerProvider.get()));
    }
  }
}
