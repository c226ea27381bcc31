package li.yapp.sdk.features.favorite.domain.usecase;

import L9.a_2;

import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;

import o9.e_2;

/**
 * Creates a new FavoriteUseCase on every get(), resolving the repository each time.
 */
public final class FavoriteUseCase_Factory implements e_2 {
  public final a_2 repositoryProvider;

  public FavoriteUseCase_Factory(a_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavoriteUseCase get() {
    // The resolved object must be a YLFavoriteRepository, or the cast throws.
    return newInstance((YLFavoriteRepository) repositoryProvider.get());
  }

  public static FavoriteUseCase_Factory create(a_2 repositoryProvider) {
    return new FavoriteUseCase_Factory(repositoryProvider);
  }

  public static FavoriteUseCase newInstance(YLFavoriteRepository repository) {
    return new FavoriteUseCase(repository);
  }
}
