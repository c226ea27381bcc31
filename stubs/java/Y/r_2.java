// Stands in for the shrunk name Y.r_2: Compose foundation's Box, as a = Box(modifier) (a box with no content),
// called statically; hands on to the real one.
package Y;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class r_2 {
    private r_2() {
    }

    /** Box(modifier) */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
