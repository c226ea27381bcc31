/*
 * Holds one shared AnywhereActivityResultLauncher_Factory, created when the class is first loaded.
 */
package app.widgets;

import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher_Factory;

public abstract class LauncherHolder {

    public static final AnywhereActivityResultLauncher_Factory launcherFactory = new AnywhereActivityResultLauncher_Factory();

}
