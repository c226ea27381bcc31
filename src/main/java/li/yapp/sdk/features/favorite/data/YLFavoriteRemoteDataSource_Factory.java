/*
 * Builds YLFavoriteRemoteDataSource objects for Dagger: create stores two providers, and each get
 * call asks both providers for a current YLService and Gson and hands them to newInstance, which
 * calls the constructor directly.
 */
package li.yapp.sdk.features.favorite.data;

import dagger.internal.Provider;

import com.google.gson.Gson;

import li.yapp.sdk.model.api.YLService;

import dagger.internal.Factory;

public final class YLFavoriteRemoteDataSource_Factory implements Factory {
  public final Provider serviceProvider;

  public final Provider gsonProvider;

  public YLFavoriteRemoteDataSource_Factory(Provider serviceProvider,
      Provider gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public YLFavoriteRemoteDataSource get() {
    // The providers are raw, so a provider returning some other type fails here with a
    // ClassCastException.
    return newInstance((YLService) serviceProvider.get(), (Gson) gsonProvider.get());
  }

  public static YLFavoriteRemoteDataSource_Factory create(Provider serviceProvider,
      Provider gsonProvider) {
    return new YLFavoriteRemoteDataSource_Factory(serviceProvider, gsonProvider);
  }

  public static YLFavoriteRemoteDataSource newInstance(YLService service, Gson gson) {
    return new YLFavoriteRemoteDataSource(service, gson);
  }
}
