/*
 * Dagger factory whose get boxes the boolean returned by
 * Form2ViewModel_HiltModules.KeyModule.provide.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import Gd.k_2;
import dagger.internal.Factory;

public final class Form2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Form2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return k_2.a;
  }

  public static boolean provide() {
    return Form2ViewModel_HiltModules.KeyModule.provide();
  }
}
