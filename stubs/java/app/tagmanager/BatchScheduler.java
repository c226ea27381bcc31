// Stand-in for app.tagmanager.BatchScheduler: the vendored analytics service client's timer of a
// batch of hits; start() marks its start on the clock.
package app.tagmanager;

import time.Clock;

public final class BatchScheduler {
    public final Clock clock;
    public long startTime;

    public BatchScheduler(Clock clock, int unused) {
        this.clock = clock;
    }

    public void start() {
        startTime = clock.currentTimeMillis();
    }
}
