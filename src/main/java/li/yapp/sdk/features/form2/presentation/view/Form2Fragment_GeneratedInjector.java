/*
 * Hilt entry point in the fragment component; Hilt_Form2Fragment.inject casts its component to
 * this interface to have a Form2Fragment's members injected.
 */
package li.yapp.sdk.features.form2.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Form2Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Form2Fragment_GeneratedInjector {
  void injectForm2Fragment(Form2Fragment form2Fragment);
}
