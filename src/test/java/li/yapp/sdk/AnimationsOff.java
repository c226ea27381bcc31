package li.yapp.sdk;

import android.content.Context;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The test host's setting "animations off" (animator duration scale 0), as on a test device: Lottie
 * reads the scale here and then shows an endless loader's last frame instead of asking for frames
 * forever, which would keep the paused main looper from ever going idle.
 */
@Implements(className = "com.airbnb.lottie.utils.Utils", isInAndroidSdk = false)
public class AnimationsOff {
    @Implementation
    protected static float getAnimationScale(Context context) {
        return 0f;
    }
}
