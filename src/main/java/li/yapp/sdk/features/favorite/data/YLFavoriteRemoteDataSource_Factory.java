package li.yapp.sdk.features.favorite.data;

import L9.a_2;

import com.google.gson.Gson;

import li.yapp.sdk.model.api.YLService;

import o9.e_2;

/**
 * Builds a data source from a service and a Gson instance. Each get() call creates a new data
 * source.
 */
public final class YLFavoriteRemoteDataSource_Factory implements e_2 {
  public final a_2 serviceProvider;

  public final a_2 gsonProvider;

  public YLFavoriteRemoteDataSource_Factory(a_2 serviceProvider,
      a_2 gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public YLFavoriteRemoteDataSource get() {
    // The resolved objects are cast to the constructor types, so a mismatch fails here with
    // ClassCastException.
    return newInstance((YLService) serviceProvider.get(), (Gson) gsonProvider.get());
  }

  public static YLFavoriteRemoteDataSource_Factory create(a_2 serviceProvider,
      a_2 gsonProvider) {
    return new YLFavoriteRemoteDataSource_Factory(serviceProvider, gsonProvider);
  }

  public static YLFavoriteRemoteDataSource newInstance(YLService service, Gson gson) {
    return new YLFavoriteRemoteDataSource(service, gson);
  }
}
