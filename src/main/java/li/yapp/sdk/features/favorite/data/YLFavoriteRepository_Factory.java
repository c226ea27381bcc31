package li.yapp.sdk.features.favorite.data;

import L9.a_2;

import o9.e_2;

/**
 * Each get() creates a new repository around whatever data source the holder resolves at that
 * moment.
 */
public final class YLFavoriteRepository_Factory implements e_2 {
  public final a_2 remoteDataSourceProvider;

  public YLFavoriteRepository_Factory(
      a_2 remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public YLFavoriteRepository get() {
    return newInstance((YLFavoriteRemoteDataSource) remoteDataSourceProvider.get());
  }

  public static YLFavoriteRepository_Factory create(
      a_2 remoteDataSourceProvider) {
    return new YLFavoriteRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * Lets callers build a repository from a data source they already have.
   */
  public static YLFavoriteRepository newInstance(YLFavoriteRemoteDataSource remoteDataSource) {
    return new YLFavoriteRepository(remoteDataSource);
  }
}
