/*
 * Hilt entry point installed in the fragment component. The component implements this interface,
 * and its method fills the injected members of YLProductDetailFragment.
 */
package li.yapp.sdk.features.catalog.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLProductDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLProductDetailFragment_GeneratedInjector {
  void injectYLProductDetailFragment(YLProductDetailFragment yLFavoriteFragment);
}
