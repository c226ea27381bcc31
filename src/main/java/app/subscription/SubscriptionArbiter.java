/*
 * Holds one upstream Subscription at a time and merges demand, produced counts, a replacement
 * upstream and cancellation that may arrive from several threads. The AtomicInteger value it
 * extends is a work counter: only the thread that raises it from 0 runs drainLoop, while others
 * leave changes in the pending atomics and bump the counter so the running drain loops again.
 * request has a fast path that updates requested directly when nobody is draining.
 */
package app.subscription;

import androidx.room.e_2;

import app.parcel2.BackpressureHelper;

import reactive.Subscription;

import strings.JoinUtils;

import tasks.ProducedOverflowException;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Arbitrates requests and cancellation for an upstream subscription that can be switched.
 */
public final class SubscriptionArbiter extends AtomicInteger implements Subscription {
    /**
     * Current upstream; written only by the thread holding the work counter.
     */
    public Subscription upstream;
    /**
     * Outstanding demand; Long.MAX_VALUE means unbounded and is never reduced by produced counts.
     */
    public long requested;
    public volatile boolean cancelled;
    /**
     * Set on the fast path once requested reaches Long.MAX_VALUE; after that every request returns
     * at once.
     */
    public boolean unbounded;
    /**
     * Always false from the only constructor, so a switch in drainLoop leaves the previous
     * upstream uncancelled.
     */
    public final boolean cancelOnSwitch;
    public final AtomicReference<Subscription> pendingUpstream;
    public final AtomicLong pendingRequested;
    public final AtomicLong pendingProduced;

    public SubscriptionArbiter() {
        cancelOnSwitch = false;
        pendingUpstream = new AtomicReference<>();
        pendingRequested = new AtomicLong();
        pendingProduced = new AtomicLong();
    }

    /**
     * Only the caller that moves the counter from 0 to 1 enters drainLoop; any other caller just
     * records one missed pass for it.
     */
    public final void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        drainLoop();
    }

    public final void drainLoop() {
        // Starts at 1 to account for the increment made by the caller that won the counter.
        int missed = 1;
        long requestAmount = 0L;
        Subscription requestTarget = null;
        do {
            // Each pending value is read before being swapped out, so nothing is written when
            // nothing is pending.
            Subscription newUpstream = pendingUpstream.get();
            if (newUpstream != null) {
                newUpstream = pendingUpstream.getAndSet(null);
            }
            long newRequested = pendingRequested.get();
            if (newRequested != 0L) {
                newRequested = pendingRequested.getAndSet(0L);
            }
            long newProduced = pendingProduced.get();
            if (newProduced != 0L) {
                newProduced = pendingProduced.getAndSet(0L);
            }
            Subscription currentUpstream = upstream;
            // Once cancelled, both the current and any newly arrived upstream are cancelled and
            // pending demand is dropped.
            if (cancelled) {
                if (currentUpstream != null) {
                    currentUpstream.cancel();
                    upstream = null;
                }
                if (newUpstream != null) {
                    newUpstream.cancel();
                }
            } else {
                long currentRequested = requested;
                // Example: requested 10, newRequested 5, newProduced 3 gives addCap 15, then 12.
                // With requested 2 and produced 5 the result is -3, which is passed to e_2.h as a
                // ProducedOverflowException and clamped to 0.
                if (currentRequested != Long.MAX_VALUE) {
                    currentRequested = BackpressureHelper.addCap(currentRequested, newRequested);
                    if (currentRequested != Long.MAX_VALUE) {
                        currentRequested -= newProduced;
                        if (currentRequested < 0L) {
                            e_2.h(new ProducedOverflowException(
                                    JoinUtils.join("More produced than requested: ", currentRequested)));
                            currentRequested = 0L;
                        }
                    }
                    requested = currentRequested;
                }
                // A new upstream has seen no demand yet, so it receives the whole current
                // requested amount, not only the newly added part.
                if (newUpstream != null) {
                    if (currentUpstream != null && cancelOnSwitch) {
                        currentUpstream.cancel();
                    }
                    upstream = newUpstream;
                    if (currentRequested != 0L) {
                        requestAmount = BackpressureHelper.addCap(requestAmount, currentRequested);
                        requestTarget = newUpstream;
                    }
                } else if (currentUpstream != null && newRequested != 0L) {
                    requestAmount = BackpressureHelper.addCap(requestAmount, newRequested);
                    requestTarget = currentUpstream;
                }
            }
            // Subtracts the passes just handled; if other threads incremented meanwhile, the loop
            // runs again to pick up their changes.
            missed = addAndGet(-missed);
        } while (missed != 0);
        // The summed demand is sent once, after the counter is released, to the last target chosen
        // in the loop.
        if (requestAmount != 0L) {
            requestTarget.request(requestAmount);
        }
    }

    @Override
    public final void cancel() {
        // Checking the flag first keeps repeated cancels from starting extra drains; the drain
        // that sees the flag does the cancelling.
        if (!cancelled) {
            cancelled = true;
            drain();
        }
    }

    @Override
    public final void request(long n) {
        // Values failing SubscriptionHelper.validate are ignored without any state change.
        if (SubscriptionHelper.validate(n)) {
            if (unbounded) {
                return;
            }
            // Fast path: with no drain running, this thread claims the counter and updates
            // requested directly. Example: requested 5 plus n near Long.MAX_VALUE caps at
            // Long.MAX_VALUE and sets unbounded.
            if (get() == 0 && compareAndSet(0, 1)) {
                long currentRequested = requested;
                if (currentRequested != Long.MAX_VALUE
                        && (requested = BackpressureHelper.addCap(currentRequested, n)) == Long.MAX_VALUE) {
                    unbounded = true;
                }
                Subscription currentUpstream = upstream;
                // If other threads queued work while the counter was held, drainLoop processes it
                // before this method continues.
                if (decrementAndGet() != 0) {
                    drainLoop();
                }
                // Exactly n is forwarded to the upstream captured before draining, not the
                // accumulated total.
                if (currentUpstream != null) {
                    currentUpstream.request(n);
                }
                return;
            }
            // Slow path: the demand is parked in pendingRequested and drain forwards it from
            // drainLoop, now or on the running drain's next pass.
            BackpressureHelper.add(pendingRequested, n);
            drain();
        }
    }
}
