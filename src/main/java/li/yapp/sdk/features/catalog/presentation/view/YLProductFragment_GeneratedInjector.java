/*
 * Hilt entry point installed in the fragment component. The component implements this interface,
 * and its method fills the injected members of YLProductFragment, such as useCase.
 */
package li.yapp.sdk.features.catalog.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLProductFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLProductFragment_GeneratedInjector {
  void injectYLProductFragment(YLProductFragment yLFavoriteFragment);
}
