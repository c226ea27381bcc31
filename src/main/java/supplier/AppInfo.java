package supplier;

import android.content.Context;
import component.ApplicationComponentImpl;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Supplies the application component to Hilt's ApplicationComponentManager: built once, on the
 * first call, from the application's context.
 */
public final class AppInfo implements ComponentSupplier {
  private final Context context;

  public AppInfo(Context context) {
    this.context = context;
  }

  @Override
  public Object get() {
    return ApplicationComponentImpl.builder()
        .applicationContextModule(new ApplicationContextModule(context))
        .build();
  }
}
