/*
 * Fills AtomFragment's two injected fields. The constructor or create keeps the two providers
 * without calling them. injectMembers then asks each provider once and writes the results through
 * the static setters, which can also be called on their own.
 */
package li.yapp.sdk.features.atom.presentation.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import java.util.Map;
import javax.inject.Provider;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder;

@QualifierMetadata
public final class AtomFragment_MembersInjector implements MembersInjector<AtomFragment> {
  /**
   * Its map takes a blueprint class to a provider of that class's builder. The map is fetched
   * again on each injectMembers call.
   */
  private final Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> buildersProvider;

  private final Provider<Router> routerProvider;

  public AtomFragment_MembersInjector(
      Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> buildersProvider,
      Provider<Router> routerProvider) {
    this.buildersProvider = buildersProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Does the same as the constructor; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<AtomFragment> create(
      Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> buildersProvider,
      Provider<Router> routerProvider) {
    return new AtomFragment_MembersInjector(buildersProvider, routerProvider);
  }

  @Override
  public void injectMembers(AtomFragment instance) {
    injectBuilders(instance, buildersProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("li.yapp.sdk.features.atom.presentation.view.AtomFragment.builders")
  public static void injectBuilders(AtomFragment instance,
      Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>> builders) {
    // Replaces the field's empty-map default. builders is a JVM field, so it is assigned directly.
    instance.builders = builders;
  }

  @InjectedFieldSignature("li.yapp.sdk.features.atom.presentation.view.AtomFragment.router")
  public static void injectRouter(AtomFragment instance, Router router) {
    // Sets the lateinit backing field; until this runs, reading router in AtomFragment throws.
    instance.router = router;
  }
}
