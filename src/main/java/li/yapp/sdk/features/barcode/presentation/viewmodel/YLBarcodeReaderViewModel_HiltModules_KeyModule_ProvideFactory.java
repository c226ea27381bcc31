/*
 * Supplies KeyModule's key-set value for YLBarcodeReaderViewModel: get and provide return true
 * from KeyModule.provide(). create always returns the single lazily built instance from
 * InstanceHolder.
 */
package li.yapp.sdk.features.barcode.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class YLBarcodeReaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YLBarcodeReaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return YLBarcodeReaderViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final YLBarcodeReaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLBarcodeReaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
