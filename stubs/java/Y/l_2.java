// Stands in for the shrunk name Y.l_2: Compose foundation's Arrangement, read statically by inlined
// columns: Arrangement.Top (c).
package Y;

import androidx.compose.foundation.layout.Arrangement;

public final class l_2 {
    private l_2() {
    }

    /** Arrangement.Top */
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
}
