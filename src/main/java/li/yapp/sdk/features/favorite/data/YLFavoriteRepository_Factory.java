/*
 * Builds YLFavoriteRepository objects: each get call asks the stored provider for a
 * YLFavoriteRemoteDataSource and passes it to newInstance, which constructs the repository, while
 * create only wraps the provider.
 */
package li.yapp.sdk.features.favorite.data;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class YLFavoriteRepository_Factory implements Factory {
  public final Provider remoteDataSourceProvider;

  public YLFavoriteRepository_Factory(
      Provider remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public YLFavoriteRepository get() {
    // The cast fails at this point if the provider yields another type.
    return newInstance((YLFavoriteRemoteDataSource) remoteDataSourceProvider.get());
  }

  public static YLFavoriteRepository_Factory create(
      Provider remoteDataSourceProvider) {
    return new YLFavoriteRepository_Factory(remoteDataSourceProvider);
  }

  public static YLFavoriteRepository newInstance(YLFavoriteRemoteDataSource remoteDataSource) {
    return new YLFavoriteRepository(remoteDataSource);
  }
}
