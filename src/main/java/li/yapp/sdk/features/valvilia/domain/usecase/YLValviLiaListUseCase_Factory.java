/*
 * Dagger factory for YLValviLiaListUseCase. get() pulls a repository from the stored provider on
 * each call and passes it to newInstance. newInstance can also be called alone with a repository
 * the caller already holds.
 */
package li.yapp.sdk.features.valvilia.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository;

/**
 * The factory holds only the provider, and each get() returns a new YLValviLiaListUseCase.
 */
public final class YLValviLiaListUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public YLValviLiaListUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLValviLiaListUseCase get() {
    // The cast is the only type check on the raw Provider, so a provider of the wrong type throws
    // ClassCastException here.
    return newInstance((YLValviLiaRepository) repositoryProvider.get());
  }

  public static YLValviLiaListUseCase_Factory create(
      Provider repositoryProvider) {
    return new YLValviLiaListUseCase_Factory(repositoryProvider);
  }

  public static YLValviLiaListUseCase newInstance(YLValviLiaRepository repository) {
    return new YLValviLiaListUseCase(repository);
  }
}
