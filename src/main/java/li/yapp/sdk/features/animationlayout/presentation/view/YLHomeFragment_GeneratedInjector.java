/*
 * Hilt entry point installed in the fragment component: a component implementing it can inject the
 * members of a YLHomeFragment through its one method.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLHomeFragment_GeneratedInjector {
  void injectYLHomeFragment(YLHomeFragment fragment);
}
