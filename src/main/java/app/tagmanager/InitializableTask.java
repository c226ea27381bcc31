/*
 * Base for components with a one-shot initialized flag: start runs doInitialize and then sets the
 * flag, initialize sets it without running doInitialize, and both check methods throw until it is
 * set.
 */
package app.tagmanager;

import component.BaseComponent;
import core.ComponentHost;

public abstract class InitializableTask extends BaseComponent {

    public boolean initialized;

    public InitializableTask(ComponentHost host) {
        super(host);
        ((ComponentHost) owner).componentCount++;
    }

    public abstract void doInitialize();

    public void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean loadFromCache();

    public void start() {
        doInitialize();
        this.initialized = true;
    }

    public void checkInitializedAgain() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * When loadFromCache returns true, the flag stays unset and the host counter is not raised.
     */
    public void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!loadFromCache()) {
            ((ComponentHost) this.owner).initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public InitializableTask(AppContext appContext) {
        super(appContext);
    }
}
