/*
 * Dagger factory for YLValviLiaDetailUseCase. create() stores the repository provider, and get()
 * fetches a repository from it and passes it through newInstance. Because newInstance is public
 * static, it can also build the use case from a repository without any provider.
 */
package li.yapp.sdk.features.valvilia.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository;

/**
 * This is not a singleton: every get() call creates a fresh YLValviLiaDetailUseCase.
 */
public final class YLValviLiaDetailUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public YLValviLiaDetailUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLValviLiaDetailUseCase get() {
    // The raw Provider's result is cast here, so a provider of the wrong type fails with
    // ClassCastException.
    return newInstance((YLValviLiaRepository) repositoryProvider.get());
  }

  public static YLValviLiaDetailUseCase_Factory create(
      Provider repositoryProvider) {
    return new YLValviLiaDetailUseCase_Factory(repositoryProvider);
  }

  public static YLValviLiaDetailUseCase newInstance(YLValviLiaRepository repository) {
    return new YLValviLiaDetailUseCase(repository);
  }
}
