// Stand-in for the shrunk name k6.x_2: androidx.lifecycle's LifecycleOwnerKt, as u (lifecycleScope).
package k6;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class x_2 {
    private x_2() {}

    /** The owner's lifecycleScope. */
    public static LifecycleCoroutineScope u(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
