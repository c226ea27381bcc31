/*
 * Dagger factory that builds an AuthJSONMapper from a Context supplied by a provider; get resolves
 * the provider and passes the result to newInstance, so each call yields a new mapper.
 */
package li.yapp.sdk.features.auth.data.api.mapper;

import dagger.internal.Provider;

import android.content.Context;

import dagger.internal.Factory;

public final class AuthJSONMapper_Factory implements Factory {
  public final Provider contextProvider;

  public AuthJSONMapper_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthJSONMapper get() {
    return newInstance((Context) contextProvider.get());
  }

  public static AuthJSONMapper_Factory create(Provider contextProvider) {
    return new AuthJSONMapper_Factory(contextProvider);
  }

  public static AuthJSONMapper newInstance(Context context) {
    return new AuthJSONMapper(context);
  }
}
