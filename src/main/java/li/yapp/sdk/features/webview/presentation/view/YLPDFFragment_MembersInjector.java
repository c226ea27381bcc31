/*
 * Fills YLPDFFragment's okHttpClient field: injectMembers takes one OkHttpClient from the provider
 * per call and passes it to the static setter, which assigns the field directly and can also be
 * called with a client already in hand.
 */
package li.yapp.sdk.features.webview.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

@QualifierMetadata
@DaggerGenerated
public final class YLPDFFragment_MembersInjector implements MembersInjector<YLPDFFragment> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public YLPDFFragment_MembersInjector(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<YLPDFFragment> create(Provider<OkHttpClient> okHttpClientProvider) {
    return new YLPDFFragment_MembersInjector(okHttpClientProvider);
  }

  @Override
  public void injectMembers(YLPDFFragment instance) {
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  @InjectedFieldSignature("li.yapp.sdk.features.webview.presentation.view.YLPDFFragment.okHttpClient")
  public static void injectOkHttpClient(YLPDFFragment instance, OkHttpClient okHttpClient) {
    // A plain field write, so the field has to be reachable from this package.
    instance.okHttpClient = okHttpClient;
  }
}
