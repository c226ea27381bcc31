/*
 * Hilt entry point installed in the fragment component: its one method fills the @Inject fields of
 * the YLScrollMenuFragment passed to it as yLFavoriteFragment.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLScrollMenuFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLScrollMenuFragment_GeneratedInjector {
  void injectYLScrollMenuFragment(YLScrollMenuFragment yLFavoriteFragment);
}
