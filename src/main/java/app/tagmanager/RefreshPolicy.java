/*
 * Computes randomized retry delays for a container from the forbidden and successful response
 * counts stored in a per-container SharedPreferences file, whose name is built from the container
 * id.
 */
package app.tagmanager;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.Preconditions;

import java.util.Random;

public final class RefreshPolicy {
    public final String containerId;
    public final Random random;
    public final Context context;

    public RefreshPolicy(Context context, String containerId) {
        Random random = new Random();
        Preconditions.checkNotNull(context);
        this.context = context;
        Preconditions.checkNotNull(containerId);
        this.containerId = containerId;
        this.random = random;
    }

    // The delay grows with the share of forbidden responses.
    public final long randomizedDelay(long minMs, long maxMs) {
        SharedPreferences preferences = getPreferences();
        // Negative stored counts are clamped to zero.
        long failures = Math.max(0L, preferences.getLong("FORBIDDEN_COUNT", 0L));
        long successes = Math.max(0L, preferences.getLong("SUCCESSFUL_COUNT", 0L));
        // For example, 3 forbidden and 6 successful responses give 3/10 = 0.3. With a minimum of
        // 600000 and a maximum of 86400000, the span of 85800000 scales to 25740000.
        float backoff = ((float) failures) / (failures + successes + 1L);
        float ratio = backoff * ((float) (maxMs - minMs));
        // The random factor lies in [0,1) and multiplies the scaled span plus the minimum, so the
        // result falls from 0 up to just under that sum, possibly below minMs. In the example
        // above, the sum is 26340000.
        long jitter = (long) (this.random.nextFloat() * (((long) ratio) + minMs));
        return jitter;
    }

    public final SharedPreferences getPreferences() {
        String valueOf = String.valueOf(this.containerId);
        String str = "v5_gtmContainerRefreshPolicy_".concat(valueOf);
        return this.context.getSharedPreferences(str, 0);
    }
}
