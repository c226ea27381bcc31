/*
 * Hilt entry point installed in the activity component; its single method lets that component
 * inject the members of a YLFragmentBaseActivity.
 */
package li.yapp.sdk.core.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLFragmentBaseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface YLFragmentBaseActivity_GeneratedInjector {
  void injectYLFragmentBaseActivity(YLFragmentBaseActivity yLFragmentBaseActivity);
}
