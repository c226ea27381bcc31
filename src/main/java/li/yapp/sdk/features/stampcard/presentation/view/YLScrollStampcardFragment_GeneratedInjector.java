/*
 * Hilt entry point installed in the fragment component; the generated base fragment casts its
 * component to this interface and calls the method to inject the fragment.
 */
package li.yapp.sdk.features.stampcard.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLScrollStampcardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLScrollStampcardFragment_GeneratedInjector {
  void injectYLScrollStampcardFragment(YLScrollStampcardFragment fragment);
}
