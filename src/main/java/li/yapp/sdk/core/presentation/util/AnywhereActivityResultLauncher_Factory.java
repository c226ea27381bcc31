/*
 * A Dagger factory for AnywhereActivityResultLauncher. Each get call builds a new instance through
 * newInstance, while create hands out one shared factory that InstanceHolder creates lazily.
 */
package li.yapp.sdk.core.presentation.util;

import dagger.internal.Factory;

public final class AnywhereActivityResultLauncher_Factory implements Factory<AnywhereActivityResultLauncher> {
  @Override
  public AnywhereActivityResultLauncher get() {
    return newInstance();
  }

  public static AnywhereActivityResultLauncher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnywhereActivityResultLauncher newInstance() {
    return new AnywhereActivityResultLauncher();
  }

  private static final class InstanceHolder {
    private static final AnywhereActivityResultLauncher_Factory INSTANCE = new AnywhereActivityResultLauncher_Factory();
  }
}
