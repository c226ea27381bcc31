// Stands in for the shrunk name Y.z_2: Compose foundation's ColumnScopeInstance.
package Y;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class z_2 {
    private z_2() {
    }

    /** ColumnScopeInstance */
    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;
}
