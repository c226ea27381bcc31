/*
 * Hilt entry point installed in the fragment component: the fragment's base casts its component to
 * this type to inject a YLARCoreBaseFragment's members.
 */
package li.yapp.sdk.features.ar.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLARCoreBaseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLARCoreBaseFragment_GeneratedInjector {
  void injectYLARCoreBaseFragment(YLARCoreBaseFragment yLARCoreBaseFragment);
}
