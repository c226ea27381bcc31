/*
 * Dagger factory that builds GetValviLiaAppearanceUseCase. create() wraps a repository provider,
 * and each get() takes a repository from that provider and hands it to newInstance, which
 * constructs the use case directly.
 */
package li.yapp.sdk.features.valvilia.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository;

public final class GetValviLiaAppearanceUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public GetValviLiaAppearanceUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetValviLiaAppearanceUseCase get() {
    // The raw Provider is unchecked until this cast, which throws ClassCastException if the
    // provider supplies some other type.
    return newInstance((YLValviLiaRepository) repositoryProvider.get());
  }

  public static GetValviLiaAppearanceUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetValviLiaAppearanceUseCase_Factory(repositoryProvider);
  }

  public static GetValviLiaAppearanceUseCase newInstance(YLValviLiaRepository repository) {
    return new GetValviLiaAppearanceUseCase(repository);
  }
}
