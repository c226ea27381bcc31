/*
 * Registers YLAuthViewModel with Hilt's view model factory in two parts: a binding and a key.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel;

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
    topLevelClass = YLAuthViewModel.class
)
public final class YLAuthViewModel_HiltModules {
  private YLAuthViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts YLAuthViewModel into the view model map of the ViewModelComponent, keyed by its class.
     * The factory can then build it through its injected constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(YLAuthViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(YLAuthViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class to the key set of the activity-retained component. The returned true only
     * marks that the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(YLAuthViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
