// Stand-in for quirks.CaptureQuirk: a CameraX camera2 device quirk (its registry is CameraX's own).
package quirks;

import androidx.camera.core.impl.Quirk;

public interface CaptureQuirk extends Quirk {
}
