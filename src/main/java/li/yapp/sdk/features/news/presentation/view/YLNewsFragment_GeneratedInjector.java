/*
 * YLNewsFragment's member injection; Hilt_YLNewsFragment casts its component to this type and
 * calls it once per instance.
 */
package li.yapp.sdk.features.news.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLNewsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLNewsFragment_GeneratedInjector {
  void injectYLNewsFragment(YLNewsFragment fragment);
}
