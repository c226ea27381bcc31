// Stand-in for flows.SharingPolicy, the shrunk SharingStarted of kotlinx.coroutines as the repositories'
// lazy suppliers read it: whileSubscribed(stopTimeout, defaults mask) and EAGERLY hand on to the real ones.
package flows;

import kotlinx.coroutines.flow.SharingStarted;

public final class SharingPolicy {
    public static final SharingStarted EAGERLY = SharingStarted.Companion.getEagerly();

    private SharingPolicy() {
    }

    /** The mask marks the replay expiration as left at its default (never). */
    public static SharingStarted whileSubscribed(long stopTimeoutMillis, int defaultsMask) {
        return SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, Long.MAX_VALUE);
    }
}
