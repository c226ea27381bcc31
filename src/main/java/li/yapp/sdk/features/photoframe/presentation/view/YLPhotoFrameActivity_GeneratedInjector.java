/*
 * Entry point in the activity component; its single method fills the injected members of
 * YLPhotoFrameActivity when the activity's Hilt base casts the component to this interface.
 */
package li.yapp.sdk.features.photoframe.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLPhotoFrameActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface YLPhotoFrameActivity_GeneratedInjector {
  void injectYLPhotoFrameActivity(YLPhotoFrameActivity yLPhotoFrameActivity);
}
