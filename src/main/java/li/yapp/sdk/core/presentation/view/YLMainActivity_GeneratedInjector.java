/*
 * Hilt entry point installed in the activity component; its one method is how that component fills
 * the injected members of a YLMainActivity.
 */
package li.yapp.sdk.core.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface YLMainActivity_GeneratedInjector {
  void injectYLMainActivity(YLMainActivity yLMainActivity);
}
