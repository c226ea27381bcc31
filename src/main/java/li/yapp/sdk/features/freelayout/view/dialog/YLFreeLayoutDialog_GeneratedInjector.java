/*
 * Entry point installed in the fragment component. The dialog base casts its component to this
 * type to inject YLFreeLayoutDialog.
 */
package li.yapp.sdk.features.freelayout.view.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLFreeLayoutDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLFreeLayoutDialog_GeneratedInjector {
  void injectYLFreeLayoutDialog(YLFreeLayoutDialog dialog);
}
