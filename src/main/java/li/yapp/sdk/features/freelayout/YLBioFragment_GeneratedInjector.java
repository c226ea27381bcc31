/*
 * Entry point installed in the fragment component. The base class casts the component to this type
 * and calls it once to fill the fragment's injected fields.
 */
package li.yapp.sdk.features.freelayout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLBioFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLBioFragment_GeneratedInjector {
  void injectYLBioFragment(YLBioFragment fragment);
}
