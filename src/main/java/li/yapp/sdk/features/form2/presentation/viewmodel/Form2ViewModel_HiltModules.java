/*
 * Registers Form2ViewModel with Hilt's view model lookup through two modules. One binds the
 * instance into the view model map. The other marks its class key as present in the key set.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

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
    topLevelClass = Form2ViewModel.class
)
public final class Form2ViewModel_HiltModules {
  private Form2ViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injected Form2ViewModel into the view model map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(Form2ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(Form2ViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key-set entry for the activity-retained component; only the key matters, so the value is
     * simply true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(Form2ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
