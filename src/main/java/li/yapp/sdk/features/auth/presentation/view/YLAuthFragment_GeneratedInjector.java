/*
 * Entry point in the fragment component. Its single method injects the members of a YLAuthFragment
 * instance.
 */
package li.yapp.sdk.features.auth.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLAuthFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLAuthFragment_GeneratedInjector {
  void injectYLAuthFragment(YLAuthFragment yLAuthFragment);
}
