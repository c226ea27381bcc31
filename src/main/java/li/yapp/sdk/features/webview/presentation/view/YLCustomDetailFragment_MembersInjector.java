/*
 * Fills YLCustomDetailFragment's injected field: injectMembers takes a
 * WebFormAutoCompleteRepository from the provider and passes it to the static setter, which
 * assigns webFormAutoCompleteRepository directly. Because the setter takes a value rather than a
 * provider, it can also be called on its own with a repository already in hand.
 */
package li.yapp.sdk.features.webview.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;

@QualifierMetadata
@DaggerGenerated
public final class YLCustomDetailFragment_MembersInjector implements MembersInjector<YLCustomDetailFragment> {
  private final Provider<WebFormAutoCompleteRepository> webFormAutoCompleteRepositoryProvider;

  public YLCustomDetailFragment_MembersInjector(Provider<WebFormAutoCompleteRepository> webFormAutoCompleteRepositoryProvider) {
    this.webFormAutoCompleteRepositoryProvider = webFormAutoCompleteRepositoryProvider;
  }

  public static MembersInjector<YLCustomDetailFragment> create(Provider<WebFormAutoCompleteRepository> webFormAutoCompleteRepositoryProvider) {
    return new YLCustomDetailFragment_MembersInjector(webFormAutoCompleteRepositoryProvider);
  }

  @Override
  public void injectMembers(YLCustomDetailFragment instance) {
    // One provider call per injected instance; the provider's scope decides whether fragments
    // share a repository.
    injectWebFormAutoCompleteRepository(instance, webFormAutoCompleteRepositoryProvider.get());
  }

  @InjectedFieldSignature("li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment.webFormAutoCompleteRepository")
  public static void injectWebFormAutoCompleteRepository(YLCustomDetailFragment instance, WebFormAutoCompleteRepository webFormAutoCompleteRepository) {
    instance.webFormAutoCompleteRepository = webFormAutoCompleteRepository;
  }
}
