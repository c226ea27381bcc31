/*
 * Hilt entry point installed in the fragment component; calling its one method on that component
 * injects the members of a YLLegalFragment.
 */
package li.yapp.sdk.features.legal.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLLegalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLLegalFragment_GeneratedInjector {
  void injectYLLegalFragment(YLLegalFragment fragment);
}
