/*
 * Hilt entry point on the fragment component; Hilt_AtomFragment casts its component to this and
 * calls it to fill AtomFragment's fields.
 */
package li.yapp.sdk.features.atom.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AtomFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AtomFragment_GeneratedInjector {
  /**
   * Reached at most once per fragment, because the injected flag guards it.
   */
  void injectAtomFragment(AtomFragment atomFragment);
}
