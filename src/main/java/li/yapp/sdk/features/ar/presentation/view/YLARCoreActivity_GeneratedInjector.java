/*
 * Hilt entry point installed in the activity component: a component implementing it can inject the
 * members of a YLARCoreActivity through its one method.
 */
package li.yapp.sdk.features.ar.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLARCoreActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface YLARCoreActivity_GeneratedInjector {
  void injectYLARCoreActivity(YLARCoreActivity yLARCoreActivity);
}
