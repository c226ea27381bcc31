/*
 * Makes YLBarcodeReaderViewModel buildable through Hilt. The abstract BindsModule binds the class
 * into the ViewModelComponent's map of ViewModel instances, keyed by class. The static KeyModule
 * contributes the same class key, with true, to the key set in the ActivityRetainedComponent.
 * Hilt's view-model factory uses that key set to decide which classes it builds from the map.
 */
package li.yapp.sdk.features.barcode.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = YLBarcodeReaderViewModel.class
)
public final class YLBarcodeReaderViewModel_HiltModules {
  private YLBarcodeReaderViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(YLBarcodeReaderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(YLBarcodeReaderViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(YLBarcodeReaderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
