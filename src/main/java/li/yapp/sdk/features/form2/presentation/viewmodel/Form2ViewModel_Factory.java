/*
 * Dagger factory that builds Form2ViewModel from nine providers: the Application, text, select and
 * date component validators, the form repository, the web-form autocomplete repository, the
 * location repository, the defaults manager and a CookieManager. The providers are stored at
 * construction and resolved only in get, so each get call asks every provider again and builds a
 * new view model. create is the static way to wrap the providers. newInstance builds the view
 * model from dependencies that are already resolved.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import android.app.Application;
import android.webkit.CookieManager;

import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.LocationRepository;
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;
import li.yapp.sdk.features.form2.data.Form2Repository;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator;
import dagger.internal.Provider;
import dagger.internal.Factory;

public final class Form2ViewModel_Factory implements Factory {
  public final Provider applicationProvider;

  public final Provider inputTextValidatorProvider;

  public final Provider inputSelectValidatorProvider;

  public final Provider inputDateValidatorProvider;

  public final Provider repositoryProvider;

  public final Provider autoCompleteRepositoryProvider;

  public final Provider locationRepositoryProvider;

  public final Provider defaultManagerProvider;

  public final Provider cookieManagerProvider;

  /**
   * The argument order must match the order create passes and the casts in get, and because
   * Provider is raw here, a mismatch shows up only as a ClassCastException when get runs.
   */
  public Form2ViewModel_Factory(Provider applicationProvider,
      Provider inputTextValidatorProvider,
      Provider inputSelectValidatorProvider,
      Provider inputDateValidatorProvider,
      Provider repositoryProvider,
      Provider autoCompleteRepositoryProvider,
      Provider locationRepositoryProvider,
      Provider defaultManagerProvider,
      Provider cookieManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.inputTextValidatorProvider = inputTextValidatorProvider;
    this.inputSelectValidatorProvider = inputSelectValidatorProvider;
    this.inputDateValidatorProvider = inputDateValidatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.autoCompleteRepositoryProvider = autoCompleteRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.defaultManagerProvider = defaultManagerProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public Form2ViewModel get() {
    // Each provider is resolved in constructor order and cast to the type newInstance expects, and
    // whether a call returns a shared or a fresh object depends on that provider.
    return newInstance((Application) applicationProvider.get(), (InputTextComponentValidator) inputTextValidatorProvider.get(), (InputSelectComponentValidator) inputSelectValidatorProvider.get(), (InputDateComponentValidator) inputDateValidatorProvider.get(), (Form2Repository) repositoryProvider.get(), (WebFormAutoCompleteRepository) autoCompleteRepositoryProvider.get(), (LocationRepository) locationRepositoryProvider.get(), (YLDefaultManager) defaultManagerProvider.get(), (CookieManager) cookieManagerProvider.get());
  }

  public static Form2ViewModel_Factory create(Provider applicationProvider,
      Provider inputTextValidatorProvider,
      Provider inputSelectValidatorProvider,
      Provider inputDateValidatorProvider,
      Provider repositoryProvider,
      Provider autoCompleteRepositoryProvider,
      Provider locationRepositoryProvider,
      Provider defaultManagerProvider,
      Provider cookieManagerProvider) {
    return new Form2ViewModel_Factory(applicationProvider, inputTextValidatorProvider, inputSelectValidatorProvider, inputDateValidatorProvider, repositoryProvider, autoCompleteRepositoryProvider, locationRepositoryProvider, defaultManagerProvider, cookieManagerProvider);
  }

  public static Form2ViewModel newInstance(Application application,
      InputTextComponentValidator inputTextValidator,
      InputSelectComponentValidator inputSelectValidator,
      InputDateComponentValidator inputDateValidator, Form2Repository repository,
      WebFormAutoCompleteRepository autoCompleteRepository,
      LocationRepository locationRepository, YLDefaultManager defaultManager,
      CookieManager cookieManager) {
    // Passes the nine dependencies straight to the Form2ViewModel constructor, in the same order.
    return new Form2ViewModel(application, inputTextValidator, inputSelectValidator, inputDateValidator, repository, autoCompleteRepository, locationRepository, defaultManager, cookieManager);
  }
}
