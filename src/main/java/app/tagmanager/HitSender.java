/*
 * Accepts outgoing hits and places them on a shared hit queue, subject to an allowed-method check
 * and a token-bucket rate limit. getInstance returns a process-wide sender created under
 * instanceLock, and the constructor creates the shared HitQueue if it does not exist yet.
 * enqueueHit filters the hit, rate limits it unless the route state is 2, then appends a
 * timestamped QueuedHit to the queue's pending list.
 */
package app.tagmanager;

import android.content.Context;

import app.logging.Log2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class HitSender implements HitHandler {
    public static HitSender instance;
    public static final Object instanceLock = new Object();
    public final HitQueue container;
    public final RateLimiter rateLimiter;
    public static final HashSet allowedMethods = new HashSet(Arrays.asList("GET", "HEAD", "POST", "PUT"));

    public HitSender(Context context) {
        if (HitQueue.instance == null) {
            HitQueue.instance = new HitQueue(context);
        }
        HitQueue container = HitQueue.instance;
        RateLimiter rateLimiter = new RateLimiter();
        this.container = container;
        this.rateLimiter = rateLimiter;
    }

    public static HitSender getInstance(Context context) {
        HitSender hitSender;
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new HitSender(context);
            }
            hitSender = instance;
        }
        return hitSender;
    }

    public final boolean enqueueHit(String url, String body, String userAgent, String headers, HashMap hitMeta) {
        // The body parameter is compared with the allowed HTTP method names. Null passes, and any
        // other value outside the set rejects the hit.
        if (body != null && !allowedMethods.contains(body)) {
            Log2.log(5);
            return false;
        }
        // When the route state is 2, rate limiting is skipped entirely.
        boolean previewEnabled = RouteState.getInstance().state == 2;
        if (!previewEnabled) {
            // Token bucket: one token every two seconds, at most 60 tokens.
            RateLimiter rateLimiter = this.rateLimiter;
            synchronized (rateLimiter.lock) {
                long currentTime = System.currentTimeMillis();
                if (rateLimiter.tokens < 60.0d) {
                    // For example, 10 tokens and 6 seconds since the last refill add 3 tokens,
                    // giving 13; one is spent, leaving 12.
                    double elapsedSeconds = (currentTime - rateLimiter.lastRefill) / 1000.0d;
                    double intervalSeconds = elapsedSeconds / 2.0d;
                    if (intervalSeconds > 0.0d) {
                        rateLimiter.tokens = Math.min(60.0d, rateLimiter.tokens + intervalSeconds);
                    }
                }
                // lastRefill advances on every call, including calls that start at the 60-token
                // cap, so time spent full is never credited later.
                rateLimiter.lastRefill = currentTime;
                // With fewer than one token, the hit is dropped and false is returned.
                if (rateLimiter.tokens >= 1.0d) {
                    rateLimiter.tokens -= 1.0d;
                } else {
                    Log2.log(5);
                    Log2.log(5);
                    return false;
                }
            }
        }
        HitQueue hitStore = this.container;
        hitStore.sent.getClass();
        long timestamp = System.currentTimeMillis();
        QueuedHit hit = new QueuedHit(hitStore, hitStore, timestamp, url, body, userAgent, hitMeta, headers);
        hitStore.pendingHits.add(hit);
        return true;
    }
}
