// Stand-in for quirks.DeviceQuirks: CameraX camera2's device quirks, handing on to its registry.
package quirks;

import androidx.camera.core.impl.Quirks;

public final class DeviceQuirks {
    public static final Quirks registry = androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.getAll();

    private DeviceQuirks() {
    }
}
