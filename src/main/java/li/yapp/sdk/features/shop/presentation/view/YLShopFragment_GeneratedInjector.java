/*
 * Hilt entry point installed in the fragment component; the generated fragment component
 * implements it, and calling injectYLShopFragment fills in the given YLShopFragment's injected
 * members.
 */
package li.yapp.sdk.features.shop.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLShopFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLShopFragment_GeneratedInjector {
  void injectYLShopFragment(YLShopFragment yLFavoriteFragment);
}
