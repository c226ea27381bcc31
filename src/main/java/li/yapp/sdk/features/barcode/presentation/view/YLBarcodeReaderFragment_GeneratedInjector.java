/*
 * Hilt entry point in the fragment component. Through its one method, the @Inject members of a
 * YLBarcodeReaderFragment get filled, and @OriginatingElement ties it to that class.
 */
package li.yapp.sdk.features.barcode.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLBarcodeReaderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLBarcodeReaderFragment_GeneratedInjector {
  void injectYLBarcodeReaderFragment(YLBarcodeReaderFragment yLBarcodeReaderFragment);
}
