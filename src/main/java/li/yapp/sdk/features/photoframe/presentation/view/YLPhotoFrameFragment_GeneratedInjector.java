/*
 * Entry point in the fragment component; Hilt_YLPhotoFrameFragment.inject casts the component to
 * this interface and calls injectYLPhotoFrameFragment at most once per fragment.
 */
package li.yapp.sdk.features.photoframe.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLPhotoFrameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLPhotoFrameFragment_GeneratedInjector {
  void injectYLPhotoFrameFragment(YLPhotoFrameFragment yLPhotoFrameFragment);
}
