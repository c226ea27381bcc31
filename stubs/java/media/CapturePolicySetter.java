// Stand-in for media.CapturePolicySetter: media3's API 29 helper, handing on to
// AudioAttributes.Builder.setAllowedCapturePolicy.
package media;

import android.media.AudioAttributes;

public final class CapturePolicySetter {
    private CapturePolicySetter() {
    }

    public static void apply(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }
}
