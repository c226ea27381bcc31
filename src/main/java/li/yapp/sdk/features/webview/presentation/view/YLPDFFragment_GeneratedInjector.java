/*
 * Entry point installed in the fragment component; Hilt_YLPDFFragment casts its component to it
 * and injects the fragment once per instance.
 */
package li.yapp.sdk.features.webview.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLPDFFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLPDFFragment_GeneratedInjector {
  void injectYLPDFFragment(YLPDFFragment yLPDFFragment);
}
