package li.yapp.sdk.features.auth.data.api.mapper;

import L9.a_2;

import android.content.Context;

import o9.e_2;

/**
 * Builds an AuthJSONMapper, reading the context provider again on every get() call.
 */
public final class AuthJSONMapper_Factory implements e_2 {
  public final a_2 contextProvider;

  public AuthJSONMapper_Factory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthJSONMapper get() {
    return newInstance((Context) contextProvider.get());
  }

  public static AuthJSONMapper_Factory create(a_2 contextProvider) {
    return new AuthJSONMapper_Factory(contextProvider);
  }

  public static AuthJSONMapper newInstance(Context context) {
    return new AuthJSONMapper(context);
  }
}
