/*
 * Dagger factory for YLGeoFenceManager, which takes no dependencies. create() returns one shared
 * factory held by a lazily loaded holder class, and get() builds a new manager on every call.
 */
package li.yapp.sdk.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class YLGeoFenceManager_Factory implements Factory<YLGeoFenceManager> {
  @Override
  public YLGeoFenceManager get() {
    return newInstance();
  }

  public static YLGeoFenceManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YLGeoFenceManager newInstance() {
    return new YLGeoFenceManager();
  }

  private static final class InstanceHolder {
    private static final YLGeoFenceManager_Factory INSTANCE = new YLGeoFenceManager_Factory();
  }
}
