/*
 * Reads the container cached by the shared ContainerRefresher. Arity 0 returns the cached
 * container id, and any other arity returns whether a non-default container is present. Both
 * branches nudge the refresher first. If nothing is cached yet, they wait up to 500 ms on the
 * refresher's monitor. They then drop a cached container whose last fetch is over an hour old
 * before reading it.
 */
package app.tagmanager;

import android.content.Context;

import app.identity.ContainerClient;
import app.runtime.EvaluationContext;
import app.util.Preconditions;

public final class PrivacyFunction implements JsFunction {
    public final int arity;
    public final ContainerRefresher containerRef;

    public PrivacyFunction(Context context, int arity) {
        this.arity = arity;
        this.containerRef = ContainerRefresher.getInstance(context);
    }

    @Override
    public final JsValue evaluate(EvaluationContext state, JsValue... args) {
        switch (this.arity) {
            case 0:
                Preconditions.checkArgument(args != null);
                Preconditions.checkArgument(args.length == 0);
                ContainerRefresher containerRef = this.containerRef;
                // With no cached container, the caller blocks on the refresher object for up to
                // 500 ms. An interrupt just ends the wait early, and the code carries on with
                // whatever is cached.
                if (containerRef.cachedContainer == null) {
                    synchronized (containerRef) {
                        try {
                            containerRef.signalRefresh();
                            containerRef.wait(500L);
                        } catch (InterruptedException e) {
                        }
                    }
                } else {
                    containerRef.signalRefresh();
                }
                // Cached values older than one hour are discarded.
                if (System.currentTimeMillis() - containerRef.lastFetchTime > 3600000) {
                    containerRef.cachedContainer = null;
                }
                ContainerClient.ContainerHolder container = containerRef.cachedContainer;
                // A container with a null id is treated the same as no container.
                String version = container == null ? null : container.containerId;
                if (version == null) {
                    return JsInternalValue.UNDEFINED;
                }
                return new JsString(version);
            default:
                Preconditions.checkArgument(args != null);
                Preconditions.checkArgument(args.length == 0);
                JsValue result = JsBoolean.TRUE;
                ContainerRefresher containerRef2 = this.containerRef;
                if (containerRef2.cachedContainer == null) {
                    synchronized (containerRef2) {
                        try {
                            containerRef2.signalRefresh();
                            containerRef2.wait(500L);
                        } catch (InterruptedException e2) {
                        }
                    }
                } else {
                    containerRef2.signalRefresh();
                }
                if (System.currentTimeMillis() - containerRef2.lastFetchTime > 3600000) {
                    containerRef2.cachedContainer = null;
                }
                ContainerClient.ContainerHolder container2 = containerRef2.cachedContainer;
                // Returns true only for a cached, non-default container; no container or a default
                // one gives false.
                return new JsBoolean(!(container2 == null || container2.isDefault));
        }
    }
}
