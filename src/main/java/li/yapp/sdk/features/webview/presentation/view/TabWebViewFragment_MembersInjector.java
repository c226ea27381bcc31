/*
 * Fills TabWebViewFragment's injected field: injectMembers asks the provider for a
 * GetApplicationDesignSettingsUseCase and hands it to the static setter, which writes
 * applicationDesignSettingsUseCase directly. The setter takes a ready value, so a caller already
 * holding one can set the field without a provider.
 */
package li.yapp.sdk.features.webview.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;

@QualifierMetadata
@DaggerGenerated
public final class TabWebViewFragment_MembersInjector implements MembersInjector<TabWebViewFragment> {
  private final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

  public TabWebViewFragment_MembersInjector(Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
    this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
  }

  public static MembersInjector<TabWebViewFragment> create(Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
    return new TabWebViewFragment_MembersInjector(applicationDesignSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(TabWebViewFragment instance) {
    // The provider is asked on every injectMembers call; whether each call returns the same use
    // case depends on how the provider is scoped.
    injectApplicationDesignSettingsUseCase(instance, applicationDesignSettingsUseCaseProvider.get());
  }

  @InjectedFieldSignature("li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment.applicationDesignSettingsUseCase")
  public static void injectApplicationDesignSettingsUseCase(TabWebViewFragment instance, GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
    instance.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
  }
}
