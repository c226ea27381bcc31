// Stands in for the shrunk Gd.k_2: the instance holder of Hilt's generated
// Form2ViewModel_HiltModules_KeyModule_ProvideFactory.
package Gd;

import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel_HiltModules_KeyModule_ProvideFactory;

public final class k_2 {
    public static final Form2ViewModel_HiltModules_KeyModule_ProvideFactory a =
            new Form2ViewModel_HiltModules_KeyModule_ProvideFactory();

    private k_2() {
    }
}
