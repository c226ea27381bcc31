/*
 * Registers the form's one view model in the graph's key and provider maps and gives its host and
 * pager fragments their injectors. Unlike most sibling graphs, viewModels takes no
 * SavedStateHandle and there is no assistedFactories method. Each run of the provider builds a new
 * view model with new validators, repository and location repository, while the auto-complete
 * repository and default manager come from the application component's providers.
 */
package component;

import android.app.Application;
import android.webkit.CookieManager;
import androidx.lifecycle.ViewModel;
import java.util.Map;
import javax.inject.Provider;
import li.yapp.sdk.core.data.LocationRepository;
import li.yapp.sdk.features.form2.data.Form2Repository;
import li.yapp.sdk.features.form2.data.api.Form2Service;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment_GeneratedInjector;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment_GeneratedInjector;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel_Factory;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator;

/**
 * The form's part of the application graph (in Hilt's generated form): its view model, made by
 * Form2ViewModel_Factory with the validators and the repository over the app's Retrofit, and the
 * injectors of its host and pager fragments.
 */
final class Form2Graph {
  private Form2Graph() {
  }

  static void viewModelKeys(Map<Class<?>, Boolean> keys) {
    keys.put(Form2ViewModel.class, false);
  }

  /**
   * Nothing is built here; the lambda only runs when a view model is asked for, so app is read at
   * that time.
   */
  static void viewModels(Map<Class<?>, Provider<ViewModel>> map, ApplicationComponentImpl app) {
    map.put(Form2ViewModel.class, () -> {
      // One Application instance is captured and shared by the factory's application argument and
      // the LocationRepository.
      Application application = (Application) app.context().getApplicationContext();
      // The providers go in the order the factory expects; its get() pulls each one to build the
      // view model, so the CookieManager instance and shared providers are only looked up then.
      return Form2ViewModel_Factory.create(() -> application, InputTextComponentValidator::new,
          InputSelectComponentValidator::new, InputDateComponentValidator::new,
          () -> new Form2Repository(app.retrofit().create(Form2Service.class)),
          app.webFormAutoCompleteRepositoryProvider::get, () -> new LocationRepository(application),
          app.yLDefaultManagerProvider::get, CookieManager::getInstance).get();
    });
  }

  /**
   * Both injector bodies are empty, so injecting either fragment sets nothing on it.
   */
  interface Fragments extends GraphScope, Form2Fragment_GeneratedInjector,
      Form2InputPagerFragment_GeneratedInjector {
    @Override
    default void injectForm2Fragment(Form2Fragment fragment) {
    }

    @Override
    default void injectForm2InputPagerFragment(Form2InputPagerFragment fragment) {
    }
  }
}
