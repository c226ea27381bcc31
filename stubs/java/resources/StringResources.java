// Stands in for resources.StringResources, the shrunk static string-resource reader of Compose ui
// (stringResource(id) inside a composition), as the coupon dialog's button calls it.
package resources;

import androidx.compose.runtime.Composer;

public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }
}
