/*
 * Declares the entry point, installed in Hilt's fragment component and tied by OriginatingElement
 * to YLBookDetailFragment, through which Hilt injects that fragment's members.
 */
package li.yapp.sdk.features.ebook.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLBookDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLBookDetailFragment_GeneratedInjector {
  void injectYLBookDetailFragment(YLBookDetailFragment fragment);
}
