// Stand-in for media.SpatializationSetter: media3's API 32 helper, handing on to
// AudioAttributes.Builder.setSpatializationBehavior.
package media;

import android.media.AudioAttributes;

public final class SpatializationSetter {
    private SpatializationSetter() {
    }

    public static void apply(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
}
