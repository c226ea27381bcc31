// Stand-in for app.tagmanager.RateLimiter: the state of the token bucket HitSender limits hits
// with (it refills and spends the tokens itself); the bucket starts full.
package app.tagmanager;

public final class RateLimiter {
    public final Object lock = new Object();
    public double tokens = 60.0d;
    public long lastRefill = System.currentTimeMillis();
}
