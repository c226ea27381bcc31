/*
 * Builds FavoriteUseCase objects by chaining the repository provider: every get call fetches a
 * YLFavoriteRepository from it and passes it to newInstance, while create only stores the provider
 * for later get calls.
 */
package li.yapp.sdk.features.favorite.domain.usecase;

import dagger.internal.Provider;

import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;

import dagger.internal.Factory;

public final class FavoriteUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public FavoriteUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavoriteUseCase get() {
    return newInstance((YLFavoriteRepository) repositoryProvider.get());
  }

  public static FavoriteUseCase_Factory create(Provider repositoryProvider) {
    return new FavoriteUseCase_Factory(repositoryProvider);
  }

  public static FavoriteUseCase newInstance(YLFavoriteRepository repository) {
    return new FavoriteUseCase(repository);
  }
}
